package com.aspose.slides;

/**
 * Reflection serialization only logs that it is unsupported. No effect data is written.
 */
class ReflectionSerializer {
    /**
     * Serializes Reflection effect.
     *
     * @param reflection Effect.
     * @param context Import context.
     */
    static void serializeReflection(IReflection reflection, ImportedEffect context) {
        // A null reflection returns without logging, so the message appears only for real effects.
        if (reflection == null)
            return;
        context.getContext().getState().getLog().logMessage("Serialization of the Reflection effect is not imlemented yet.", 3);
    }

    /**
     * Writes the Reflection effect; does nothing.
     *
     * @param reflection Effect.
     * @param paragraphFormat Paragraph format data.
     * @param loader Shape loader.
     */
    static void writeReflectionPlaceholder(IReflection reflection, com.aspose.slides.internal.paragraphformat.ParagraphFormatData paragraphFormat, ShapeLoader loader) {

    }

    /**
     * Serializes effective Reflection effect.
     *
     * @param effectiveData Effective data.
     * @param context Import context.
     */
    static void serializeEffectiveReflection(IReflectionEffectiveData effectiveData, ImportedEffect context) {
        // As above, a null effective data produces no log entry.
        if (effectiveData == null)
            return;
        context.getContext().getState().getLog().logMessage("Serialization of the Reflection effect is not imlemented yet.", 3);
    }
}

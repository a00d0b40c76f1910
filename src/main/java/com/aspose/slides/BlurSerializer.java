/*
 * Handles blur effects during serialization without writing any blur data. Both write methods do
 * nothing for a null source; otherwise each sends the same fixed message with the value 3 to the
 * warnings of the target context's presentation. The properties writer has an empty body.
 */
package com.aspose.slides;

class BlurSerializer {
    static void writeBlur(IBlur source, ImportedEffect target) {
        if (source == null) {
            return;
        }
        String customMessage = "Serialization of the Blur effect is not imlemented yet.";
        target.getContext().getPresentation().getWarnings().sendWarning(customMessage, 3);
    }

    static void writeBlurProperties(IBlur source, com.aspose.slides.internal.paragraphformat.EffectElement target, ShapeLoader externalData) {
    }

    /**
     * This is the effective-data counterpart of writeBlur and follows the same rule: null is
     * silent, and anything else produces a warning.
     */
    static void writeBlurEffective(IBlurEffectiveData source, ImportedEffect target) {
        if (source == null) {
            return;
        }
        String customMessage = "Serialization of the Blur effect is not imlemented yet.";
        target.getContext().getPresentation().getWarnings().sendWarning(customMessage, 3);
    }
}

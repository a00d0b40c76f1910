/*
 * Holds serialization hooks for glow effects that write no glow data. For non-null glow or
 * effective glow data they only post a warning at level 3 to the document sink. The stub method
 * does nothing at all.
 */
package com.aspose.slides;

class GlowSerializer
{
    static void writeGlow(IGlow glow, ImportedEffect importedEffect)
    {
        // A null glow produces no warning.
        if (glow == null)
            return;

        importedEffect.getContext().getWriter().getDocumentSink().writeWarning("Serialization of the Glow effect is not imlemented yet.",
                3);
    }

    static void writeGlowStub(IGlow glow, com.aspose.slides.internal.output.OutputWriter writer, ShapeLoader shapeLoader)
    {

    }

    static void writeGlowEffectiveData(IGlowEffectiveData glowEffectiveData, ImportedEffect importedEffect)
    {
        if (glowEffectiveData == null)
            return;

        importedEffect.getContext().getWriter().getDocumentSink().writeWarning(
                "Serialization of the Glow effect is not imlemented yet.", 3
        );
    }
}

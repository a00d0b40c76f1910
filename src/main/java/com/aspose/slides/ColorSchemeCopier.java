/*
 * Moves an extra color scheme's data between the scheme object and its schema element. Both
 * methods pair the scheme's base color scheme with the element's color scheme, and its color hash
 * source with the element's color map, and pass each pair to the matching helper read or write
 * call.
 */
package com.aspose.slides;

import com.aspose.slides.internal.schemes.ExtraColorSchemeElement;

class ColorSchemeCopier {
    /**
     * Does nothing for a null scheme; otherwise the holder must yield an element, and es must be
     * an ExtraColorScheme or the cast throws.
     */
    static void readColorScheme(IExtraColorScheme es, ExtraColorSchemeElement.Holder gr) {
        if (es == null)
            return;
        ExtraColorSchemeElement grClrScheme = gr.get();
        ColorSchemeHelper.read(es.getColorScheme(), grClrScheme.getColorScheme());
        ExtraColorSchemeHelper.read(((ExtraColorScheme) es).getColorHashSource(), grClrScheme.getColorMapForRead());
    }

    /**
     * Only the element is null-checked here, so a null scheme with a non-null element throws on
     * es.getColorScheme().
     */
    static void writeColorScheme(IExtraColorScheme es, ExtraColorSchemeElement gr) {
        if (gr == null)
            return;
        ColorSchemeHelper.write(es.getColorScheme(), gr.getColorScheme());
        ExtraColorSchemeHelper.write(((ExtraColorScheme) es).getColorHashSource(), gr.getColorMapForWrite());
    }
}

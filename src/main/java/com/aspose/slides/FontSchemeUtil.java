/*
 * Copies a font scheme between IFontScheme and FontSchemeData. The apply method loads the major
 * and minor fonts, the scheme content and the name into the target, and the extract methods save
 * the same parts back into data. Both directions cast the target to FontScheme, so the target must
 * be that class.
 */
package com.aspose.slides;

import com.aspose.slides.internal.theme.FontSchemeData;

class FontSchemeUtil {
    public static void extractFontSchemeFromHolder(IFontScheme target, FontSchemeData.Holder holder) {
        // A null target leaves the holder's data untouched.
        if (target == null)
            return;

        extractFontSchemeData(target, holder.getData());
    }

    public static void applyFontSchemeData(IFontScheme target, FontSchemeData data) {
        // A null data object leaves the target unchanged.
        if (data == null)
            return;

        FontsConverter.load(target.getMajor(), data.getMajorFonts());
        FontsConverter.load(target.getMinor(), data.getMinorFonts());

        FontScheme concrete = (FontScheme) target;
        concrete.getSchemeData().copyFrom(data.getContent());

        target.setName(data.getName());
    }

    public static void extractFontSchemeData(IFontScheme target, FontSchemeData data) {
        FontsConverter.save(target.getMajor(), data.getMajorFonts());
        FontsConverter.save(target.getMinor(), data.getMinorFonts());

        FontScheme concrete = (FontScheme) target;
        data.getContentTarget().assign(concrete.getSchemeData().toContent());

        data.setName(target.getName());
    }
}

/*
 * Supplies the lowercase file extensions, without a leading dot, for the font file formats this
 * package handles.
 */
package com.aspose.slides.internal.glyphs;

class FontFormats {
    public static String getTtfExtension() {
        return "ttf";
    }

    public static String getTtcExtension() {
        return "ttc";
    }

    public static String getOtfExtension() {
        return "otf";
    }

    public static String getEotExtension() {
        return "eot";
    }

    public static String getFntDataExtension() {
        return "fntdata";
    }
}

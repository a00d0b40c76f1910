/*
 * Turns a font-style number into its keyword: 1 is italic, 2 is oblique, and any other value is
 * normal.
 */
package com.aspose.slides.internal.svgfont;

import com.aspose.slides.internal.common.KeywordTable;

public class FontStyleValues {
    private static final KeywordTable VALUES = new KeywordTable("italic", "oblique");

    public static String toValue(int value) {
        if (value == 1) return "italic";
        return value != 2 ? "normal" : "oblique";
    }
}

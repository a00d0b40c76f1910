/*
 * Maps a numeric font-stretch value to its CSS keyword, numbered in the same order as the VALUES
 * table.
 */
package com.aspose.slides.internal.svgfont;

import com.aspose.slides.internal.common.KeywordTable;

public class FontStretchValues {
    private static final KeywordTable VALUES = new KeywordTable("ultra-condensed", "extra-condensed", "condensed",
            "semi-condensed", "normal", "semi-expanded", "expanded", "extra-expanded", "ultra-expanded", "initial",
            "inherit");

    public static String toValue(int value) {
        switch (value) {
            case 0: return "ultra-condensed";
            case 1: return "extra-condensed";
            case 2: return "condensed";
            case 3: return "semi-condensed";
            case 5: return "semi-expanded";
            case 6: return "expanded";
            case 7: return "extra-expanded";
            case 8: return "ultra-expanded";
            case 9: return "initial";
            case 10: return "inherit";
        }

        // Value 4, whose table entry is normal, and any number outside 0 to 10 both come out as
        // normal.
        return "normal";
    }
}

/*
 * Maps a text-rendering number to its keyword: 1 optimizeSpeed, 2 optimizeLegibility, 3
 * geometricPrecision, and any other value auto.
 */
package com.aspose.slides.internal.svgvalues;

import com.aspose.slides.internal.common.KeywordTable;

public class TextRenderingValues {
    private static final KeywordTable VALUES = new KeywordTable("optimizeSpeed", "optimizeLegibility",
            "geometricPrecision","auto");

    public static String toValue(int value) {
        switch (value) {
            case 3: return "geometricPrecision";
            case 2: return "optimizeLegibility";
            case 1: return "optimizeSpeed";
        }
        return "auto";
    }
}

/*
 * Maps a text-decoration number to its keyword: 1 underline, 2 overline, 3 line-through, 4 blink,
 * and anything else none.
 */
package com.aspose.slides.internal.svgvalues;

import com.aspose.slides.internal.common.KeywordTable;

public class TextDecorationValues {
    private static final KeywordTable VALUES = new KeywordTable("underline", "overline", "line-through", "blink");

    public static String toValue(int value) {
        switch (value) {
            case 4: return "blink";
            case 3: return "line-through";
            case 2: return "overline";
            case 1: return "underline";
        }

        return "none";
    }
}

/*
 * Converts spreadMethod between text and numbers, with 0 for pad, 1 for reflect and 2 for repeat.
 */
package com.aspose.slides.internal.svgvalues;

import com.aspose.slides.internal.common.KeywordTable;
import com.aspose.slides.ms.System.StringHelper;

public class SpreadMethodValues {
    private static final KeywordTable VALUES = new KeywordTable("reflect", "repeat", "pad");

    public static int parseSpreadMethod(String value) {
        if (StringHelper.isNullOrEmpty(value)) return 0;
        // The value is looked up as given, without trimming. Table entry 0 (reflect) maps to 1,
        // entry 1 (repeat) maps to 2, and pad or anything else maps to 0.
        switch (VALUES.indexOf(value)) {
            case 0: return 1;
            case 1: return 2;
        }
        return 0;
    }

    public static String formatSpreadMethod(int value) {
        switch (value) {
            case 1: return "reflect";
            case 2: return "repeat";
        }

        return "pad";
    }
}

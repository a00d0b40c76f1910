/*
 * Converts between CSS font-weight strings and numbers. The relative keywords lighter and bolder
 * get distinct numbers so they survive a round trip, and they are normalized when deciding
 * boldness.
 */
package com.aspose.slides.internal.svgfont;

import com.aspose.slides.internal.common.KeywordTable;
import com.aspose.slides.ms.System.StringHelper;

public class FontWeightValues {
    private static final KeywordTable VALUES = new KeywordTable("100", "200", "300", "lighter", "normal", "400", "500",
            "bolder", "600", "bold", "700", "800", "900");

    // "lighter" and "bolder" are kept as 399 and 401
    public static int parseWeight(String value) {
        if (StringHelper.isNullOrEmpty(value)) return 400;
        // The text is trimmed and lower-cased before lookup, so " Bold " hits entry 9 and yields
        // 700; entries 4 (normal) and 5 (400) fall through to 400.
        switch (VALUES.indexOf(StringHelper.toLowerInvariant(StringHelper.trim(value)))) {
            case 0: return 100;
            case 1: return 200;
            case 2: return 300;
            case 3: return 399;
            case 6: return 500;
            case 7: return 401;
            case 8: return 600;
            case 9:
            case 10: return 700;
            case 11: return 800;
            case 12: return 900;
        }
        return 400;
    }

    public static String formatWeight(int value) {
        switch (value) {
            case 100: return "100";
            case 200: return "200";
            case 300: return "300";
            case 399: return "lighter";
            case 401: return "bolder";
            case 500: return "500";
            case 600: return "600";
            // 700 formats as bold rather than "700"; 400 and any unlisted number give normal.
            case 700: return "bold";
            case 800: return "800";
            case 900: return "900";
        }

        return "normal";
    }

    public static boolean isBold(int value) {
        return normalizeWeight(value) >= 600;
    }

    /**
     * Treats bolder as 600 and lighter as 400, so isBold(401) is true while isBold(500) is false.
     */
    public static int normalizeWeight(int value) {
        if (value == 401) return 600;
        return value == 399 ? 400 : value;
    }
}

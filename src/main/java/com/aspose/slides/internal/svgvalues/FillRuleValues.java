/*
 * Normalizes fill-rule values, given as numbers or trimmed strings, to 0 or 1.
 */
package com.aspose.slides.internal.svgvalues;

import com.aspose.slides.ms.System.StringHelper;

public class FillRuleValues {
    public static int parseValue(int value) {
        return value == 1 ? 1 : 0;
    }

    // 0 for "evenodd", 1 for anything else
    public static int parseFillRule(String value) {
        // The XOR flips the evenodd test: "evenodd" gives 1 ^ 1 = 0, while null or "nonzero" gives
        // 0 ^ 1 = 1.
        return (value != null && StringHelper.equals(StringHelper.trim(value), "evenodd", (short) 3) ? 1 : 0) ^ 1;
    }
}

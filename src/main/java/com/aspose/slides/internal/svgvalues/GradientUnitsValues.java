/*
 * Converts gradientUnits between text and numbers, with 0 for userSpaceOnUse and 1 for
 * objectBoundingBox.
 */
package com.aspose.slides.internal.svgvalues;

import com.aspose.slides.ms.System.StringHelper;

public class GradientUnitsValues {
    public static int parseGradientUnits(String value) {
        // Null, empty or any other text gives 1, so objectBoundingBox is the fallback.
        return !StringHelper.isNullOrEmpty(value)
                && StringHelper.equals(StringHelper.trim(value), "UserSpaceOnUse", (short) 3)
                ? 0
                : 1;
    }

    public static String formatGradientUnits(int value) {
        return value == 0 ? "userSpaceOnUse" : "objectBoundingBox";
    }
}

/*
 * Tests two strings for equality ignoring case, through a case-insensitive comparison that returns
 * zero.
 */
package com.aspose.slides.internal.text3;

import com.aspose.slides.ms.System.StringHelper;

public class StringEquality {
    public static boolean equalsIgnoreCase(String left, String right) {
        return StringHelper.compare(left, right, true) == 0;
    }
}

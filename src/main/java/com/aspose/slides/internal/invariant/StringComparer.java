/*
 * Tests two strings for equality ignoring case, by checking that StringHelper.compare with
 * case-insensitive comparison returns zero.
 */
package com.aspose.slides.internal.invariant;

import com.aspose.slides.ms.System.StringHelper;

public class StringComparer {
    public static boolean equalsIgnoreCase(String string1, String string2) {
        return StringHelper.compare(string1, string2, true) == 0;
    }
}

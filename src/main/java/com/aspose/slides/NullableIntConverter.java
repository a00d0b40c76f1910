/*
 * Maps between int and NullableInt with null standing for zero in both directions: fromInt(0)
 * returns null and getValueOrZero(null) returns 0.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.NullableInt;

class NullableIntConverter {
    public static int getValueOrZero(NullableInt value) {
        if (value == null) {
            return 0;
        }
        return value.getValue();
    }

    public static NullableInt fromInt(int value) {
        if (value == 0) {
            return null;
        }

        NullableInt result = new NullableInt();
        result.setValue(value);

        return result;
    }
}

/*
 * Parses and formats numbers with the invariant culture; tryParseDouble reports failure as NaN,
 * and parseDoubleOrZero turns that NaN into zero.
 */
package com.aspose.slides.internal.invariant;

import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.NumberFormatter;

public class DoubleParser {
    public static double parseDoubleOrZero(String str) {
        double result = tryParseDouble(str);
        // Text that parses to NaN also comes back as 0, since it cannot be told apart from a
        // failed parse.
        if (DoubleHelper.isNaN(result)) {
            return 0;
        }
        return result;
    }

    public static String intToString(int value) {
        return NumberFormatter.format(value, CultureProvider.getInvariant());
    }

    // Returns NaN when the text cannot be parsed; 167 is the NumberStyles.Float mask.
    public static double tryParseDouble(String str) {
        // A one-element array receives the parsed value from tryParse.
        double[] outResult = new double[] {0};
        return DoubleHelper.tryParse(str, 167, CultureProvider.getInvariant(), outResult)? outResult[0] : Double.NaN;
    }
}

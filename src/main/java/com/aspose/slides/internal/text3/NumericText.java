/*
 * Parses and formats numbers and dates as text in the current culture from CultureProvider, using
 * fixed format patterns.
 */
package com.aspose.slides.internal.text3;

import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.ms.System.DateTimeValue;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.NumericHelper;

public class NumericText {
    public static double parseDouble(String text) {
        double value = tryParseDouble(text);
        // Unparsable text yields 0.0, so callers cannot tell it apart from a parsed zero.
        return NumericHelper.isNaN(value) ? 0.0 : value;
    }

    public static String formatDouble(double value) {
        // Up to nine fractional digits with trailing zeros dropped, e.g. 2.50 becomes "2.5" and
        // 3.0 becomes "3".
        return NumericHelper.format(value, "0.#########", CultureProvider.getCurrent());
    }

    public static String formatFloat(float value) {
        return NumericHelper.format(value, "0.#########", CultureProvider.getCurrent());
    }

    public static String formatInt(int value) {
        return NumberFormatter.format(value, CultureProvider.getCurrent());
    }

    public static String formatIsoDateTime(DateTimeValue value) {
        return value.format("yyyy-MM-ddTHH:mm:ssZ", CultureProvider.getCurrent());
    }

    /**
     * Uppercase hex padded to four digits, e.g. 255 becomes "00FF".
     */
    public static String formatHex4(int value) {
        return NumberFormatter.format(value, "X4", CultureProvider.getCurrent());
    }

    // Returns NaN when the text cannot be parsed.
    public static double tryParseDouble(String text) {
        double[] result = {0.0};
        // The number-style flags and the current culture together decide what text parses, so
        // results vary with the culture.
        boolean successful = NumericHelper.tryParse(text, 167, CultureProvider.getCurrent(), result);
        double value = successful ? result[0] : Double.NaN;
        return value;
    }

    public static String formatFloatPrecise(float value) {
        return NumericHelper.format(value, "0.############", CultureProvider.getCurrent());
    }

    public static String formatIntPadded(int value) {
        // Zero-padded to ten digits, e.g. 42 becomes "0000000042".
        return NumberFormatter.format(value, "D10", CultureProvider.getCurrent());
    }

    public static String formatCompactDateTime(DateTimeValue value) {
        return value.format("yyyyMMddHHmmssZ", CultureProvider.getCurrent());
    }

    public static String formatHex8(int value) {
        return NumberFormatter.format(value, "X8", CultureProvider.getCurrent());
    }
}

/*
 * Formats numeric text for showing points and prices, using NumberUtils and a DecimalFormat.
 */
package com.dranonix.ability.widget;

import com.dranonix.common.utils.NumberUtils;

import java.text.DecimalFormat;

/**
 * Number display of points and prices.
 */
public class DataUtils {

    /**
     * Groups thousands and keeps at most two decimals: "12345" gives "12,345", "1000.50" gives
     * "1,000.5". Text that is no number shows as "0".
     */
    public static String dataFormat(String data) {
        // A new DecimalFormat is built on each call with the default locale's symbols, so the
        // separators follow the device language.
        return new DecimalFormat("#,##0.##").format(NumberUtils.str2Double(data));
    }
}

/*
 * Parses numbers from strings with a fallback of 0. getInt and getFloat go through getDouble, and
 * the str2 methods only forward to them.
 */
package com.dranonix.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字转换：服务器的数字多为字符串，空串或非法内容都按 0 处理
 */
public class NumberUtils {

    public static double str2Double(String str) {
        return getDouble(str);
    }

    public static int str2Int(String str) {
        return getInt(str);
    }

    public static float str2Float(String str) {
        return getFloat(str);
    }

    public static double getDouble(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            // Surrounding whitespace is trimmed, so " 3.5 " gives 3.5.
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * "12" and "12.0" both give 12; anything else gives 0.
     */
    public static int getInt(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            // Falls back to parsing as a double and truncating: "12.9" gives 12, "3000000000" is
            // clamped to Integer.MAX_VALUE by the cast, and text that is not a number gives 0.
            return (int) getDouble(str);
        }
    }

    public static float getFloat(String str) {
        return (float) getDouble(str);
    }

    /**
     * 保留 scale 位小数，四舍五入，例如 (12.3456, 2) 得 12.35
     */
    public static double formatDecimalToSix(double value, int scale) {
        // Double.toString keeps the printed decimal, so 2.675 rounds to 2.68. new
        // BigDecimal(2.675) would hold 2.67499… and round to 2.67.
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}

/*
 * Formats a millisecond duration as zero-padded hours, minutes and seconds. Hours do not wrap, so
 * 90000000 gives 25:00:00.
 */
package com.dranonix.common.utils;

import java.util.Locale;

/**
 * 转换工具
 */
public class ConvertUtils {

    /**
     * 毫秒转 HH:mm:ss，例如 65000 得 00:01:05
     */
    public static String millis2FitTimeSpan(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d",
                seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}

/*
 * Converts between Date, milliseconds and server time strings with SimpleDateFormat, using the
 * default locale and time zone. All string input goes through parse, which chooses the full or
 * date-only pattern by length, and the stringTime2 methods reformat their input through format.
 */
package com.dranonix.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式转换，服务器时间格式为 yyyy-MM-dd HH:mm:ss
 */
public class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 日期转 yyyy-MM-dd
     */
    public static String date2StringData(Date date) {
        return date2String(date, "yyyy-MM-dd");
    }

    public static String date2String(Date date, String pattern) {
        // Creates a new formatter on each call; SimpleDateFormat instances are not thread-safe, so
        // none is shared.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 毫秒转 yyyy-MM-dd HH:mm:ss
     */
    public static String millis2String(long millis) {
        return millis2String(millis, DEFAULT_PATTERN);
    }

    public static String millis2String(long millis, String pattern) {
        return date2String(new Date(millis), pattern);
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转毫秒；只有日期部分也可以，无法解析时为 -1
     */
    public static long string2Millis(String time) {
        Date date = parse(time);
        // Both empty input and unparseable text give -1.
        return date == null ? -1 : date.getTime();
    }

    /**
     * 服务器时间转 yyyy-MM-dd
     */
    public static String stringTime2StringData(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * 服务器时间转 yyyy.MM.dd
     */
    public static String stringTime2StringData2(String time) {
        return format(time, "yyyy.MM.dd");
    }

    /**
     * 服务器时间转 yyyy年MM月dd日
     */
    public static String stringTime2StringData3(String time) {
        return format(time, "yyyy年MM月dd日");
    }

    /**
     * A time that cannot be parsed is returned as given ("" for null).
     */
    private static String format(String time, String pattern) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        return date2String(date, pattern);
    }

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        // More than ten trimmed characters selects the full pattern. Exactly ten, the length of
        // yyyy-MM-dd, selects the date-only pattern, and the result then counts as midnight.
        String pattern = time.trim().length() > 10 ? DEFAULT_PATTERN : "yyyy-MM-dd";
        try {
            // parse reads from the start of the text and ignores anything trailing, while text
            // that does not begin with the pattern throws ParseException. Formats are lenient by
            // default, so an out-of-range month rolls over into the next year.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}

/*
 * Thin static wrappers over android.util.Log at debug, info and error levels, with an optional
 * tag.
 */
package com.dranonix.libbase.utils;

import android.util.Log;

/**
 * Log with the app's default tag where none is given.
 */
public class Logger {

    private static final String TAG = "nvc_smi";

    public static void d(String msg) {
        // String.valueOf makes a null message log as the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

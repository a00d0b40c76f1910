/*
 * Static helpers that read and write typed values by key in one private SharedPreferences file.
 * Writes use apply, so the value can be read back at once while the disk write runs in the
 * background.
 */
package com.dranonix.libbase.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranonix.common.utils.ContextUtil;

/**
 * Key-value storage of the app (login state, token, cached settings) in one SharedPreferences file.
 */
public class Preferences {

    private static final String NAME = "preferences";

    /**
     * The SharedPreferences object is looked up on each call from the context returned by
     * ContextUtil.
     */
    private static SharedPreferences sp() {
        return ContextUtil.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void saveString(String key, String value) {
        // apply updates the in-memory copy now and writes to disk later, so a value written just
        // before the process dies may be lost.
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void saveInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public static void clear() {
        sp().edit().clear().apply();
    }
}

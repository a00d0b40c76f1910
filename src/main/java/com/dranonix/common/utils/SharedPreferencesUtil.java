/*
 * Stores and reads strings in one private SharedPreferences file behind a lazily created
 * singleton. init must be called with a Context before putString or getString, because sp stays
 * null until then.
 */
package com.dranonix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Sharedpreference 工具类
 */
public class SharedPreferencesUtil {
    SharedPreferences sp;
    private Context context;
    private static SharedPreferencesUtil instance;
    /**
     * The null check is repeated inside the class lock so that two threads racing past the first
     * check still create only one instance.
     */
    public static SharedPreferencesUtil getInstance() {
        if (instance == null) {
            synchronized (SharedPreferencesUtil.class) {
                if (instance == null) {
                    instance = new SharedPreferencesUtil();
                }
            }
        }
        return instance;
    }
    // 初始化
    public void init(Context context) {
        this.context = context;
        // Calling init again points sp at the same named file through the new context.
        sp = context.getSharedPreferences("com.dranonix.common", Context.MODE_PRIVATE);
    }
    /**
     * Declared with a void return type, so this is an ordinary empty method and not a constructor.
     */
    public void SharedPreferencesUtil() {

    }

    /**
     * 存储String
     *
     * @param key
     * @param value
     */
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // commit writes synchronously and returns only after the value is stored.
        editor.commit();
    }
    /**
     * get string
     *
     * @param key
     * @return
     */
    public String getString(String key) {
        // A missing key yields an empty string rather than null.
        return sp.getString(key, "");
    }
}

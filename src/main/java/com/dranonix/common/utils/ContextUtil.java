/*
 * Holds the application context in a static field; getContext returns null until init has run.
 */
package com.dranonix.common.utils;

import android.content.Context;

/**
 * 全局 Context，BaseApplication 启动时初始化
 */
public class ContextUtil {

    private static Context context;

    public static void init(Context ctx) {
        // The application context outlives activities, so keeping it statically does not hold on
        // to an activity.
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}

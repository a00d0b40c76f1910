/*
 * Converts dp to pixels and reads the screen and status bar sizes. Every method goes through the
 * context set by init, and falls back to the system resources when init has not been called.
 */
package com.dranonix.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与 dp/px 换算，init 在 BaseApplication 里调用一次
 */
public class DisplayUtil {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    private static DisplayMetrics metrics() {
        // Resources.getSystem() carries no app-specific configuration, so values read before init
        // come from the system defaults.
        return context != null ? context.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds the result. For example, 10 dp at density 2.75 is
        // 27.5, which gives 28.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /**
     * 状态栏高度，取系统 status_bar_height 资源，没有时为 0
     */
    public static int getStatusBarHeight() {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is not found, which is why that case gives 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}

/*
 * Opens a screen by its ARouter path with a single static call.
 */
package com.dranonix.common.utils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 页面跳转助手类
 */
public class PageHelper {
    public static void showActivity(String activityName) {
        ARouter.getInstance().build(activityName).navigation();
    }
}

/*
 * A navigation callback that acts only when a route is interrupted: it opens the login route as
 * the root of a fresh task. Found, lost and arrival events change nothing.
 */
package com.dranonix.common.interceptor;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginNavigationCallback implements NavigationCallback {
    @Override
    public void onFound(Postcard postcard) {
        String group = postcard.getGroup();
        String path = postcard.getPath();
    }

    @Override
    public void onLost(Postcard postcard) {
    }

    @Override
    public void onArrival(Postcard postcard) {

    }

    /**
     * 被拦截时跳转到登录页
     */
    @Override
    public void onInterrupt(Postcard postcard) {
        // Android only honours FLAG_ACTIVITY_CLEAR_TASK together with FLAG_ACTIVITY_NEW_TASK, so
        // both are needed to wipe the existing back stack under the login screen.
        ARouter.getInstance()
                .build("/login/LoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }
}

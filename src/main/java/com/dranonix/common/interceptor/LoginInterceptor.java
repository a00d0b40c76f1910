/*
 * Lets a route through when the user is logged in; otherwise it lets through only the splash path,
 * any route in the "login" group, or the web view path, and interrupts every other navigation.
 */
package com.dranonix.common.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.libbase.utils.Logger;

/**
 * 登录拦截器
 */
@Interceptor(priority = 1)
public class LoginInterceptor implements IInterceptor {

    @Override
    public void init(Context context) {
        Logger.i("路由登录拦截器初始化成功");
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        Logger.i(path);
        if (LoginManager.get().isLogin()) { // 用户已经登录，直接放行
            callback.onContinue(postcard);
        } else { // 用户没有登录，只放行启动页、登录组和网页页面，否则中断拦截
            if (TextUtils.equals("/main/SplashActivity", path)
                    || TextUtils.equals(postcard.getGroup(), "login")
                    || TextUtils.equals("/common/WebViewActivity", path)) {
                callback.onContinue(postcard);
            } else {
                // Interrupting with a null cause makes ARouter call onInterrupt on the
                // navigation's callback. For navigations started with a LoginNavigationCallback,
                // that opens the login page.
                callback.onInterrupt(null);
            }
        }
    }
}

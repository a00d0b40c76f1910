/*
 * Holds the logged-in user's profile and token, backed by preferences so they survive restarts.
 * setLoginBean stores the profile as JSON plus its token. getLoginBean lazily reloads the profile
 * from preferences, while the token is always read from preferences directly. isLogin needs both,
 * and permission checks scan the profile's permission list.
 */
package com.dranonix.common.manager;

import android.text.TextUtils;

import com.dranonix.common.entity.LoginBean;
import com.dranonix.libbase.cache.Preferences;
import com.dranonix.libbase.utils.GSON;

import java.util.List;

/**
 * 用户登录信息缓存管理
 */
public class LoginManager {

    private LoginBean loginBean;
    private LoginManager loginManager;

    private LoginManager() {
    }

    public static LoginManager get() {
        return Holder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE thread-safely the first time Holder is touched, with
     * no explicit locking.
     */
    private static class Holder {
        private static final LoginManager INSTANCE = new LoginManager();
    }

    /**
     * 设置登录信息
     */
    public void setLoginBean(LoginBean loginBean) {
        this.loginBean = loginBean;
        // Passing null clears only the in-memory copy; the stored JSON and token remain, so a
        // later getLoginBean reloads the old profile.
        if (loginBean != null) {
            Preferences.saveString("sp_login_info", GSON.get().toJson(this.loginBean));
            Preferences.saveString("sp_user_token", loginBean.getAccess_user_token());
        }
    }

    /**
     * 获取登录信息
     */
    public LoginBean getLoginBean() {
        // The loaded bean is only cached when parsing yields an object, so while nothing is stored
        // each call re-reads preferences.
        if (loginBean == null) {
            String info = Preferences.getString("sp_login_info", "");
            loginBean = GSON.get().fromJson(info, LoginBean.class);
        }
        return loginBean;
    }

    /**
     * 获取用户token
     */
    public String getUserToken() {
        return Preferences.getString("sp_user_token", "");
    }

    /**
     * 设置方式更新用户 token
     */
    public void setUserToken(String userToken) {
        // Changes only the stored token; the cached LoginBean keeps whatever token it was built
        // with.
        Preferences.saveString("sp_user_token", userToken);
    }

    /**
     * 获取用户权限
     *
     * @param guid 权限类型
     */
    public boolean getUserPermission(String guid) {
        LoginBean bean = getLoginBean();
        if (bean != null) {
            List<LoginBean.Permission> permissions = bean.getPermission_list();
            if (permissions != null && !permissions.isEmpty()) {
                for (LoginBean.Permission permission : permissions) {
                    // guid must be non-null, since equals is called on it; entries whose guid
                    // differs or is null simply don't match.
                    if (guid.equals(permission.getGuid())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 返回用户登录的状态
     */
    public boolean isLogin() {
        LoginBean bean = getLoginBean();
        // Both parts are required: for example, a stored profile with an empty token counts as
        // logged out.
        return bean != null && !TextUtils.isEmpty(getUserToken());
    }
}

/*
 * Configures and shows toasts through the ToastUtils library. init must run once with the
 * Application before any toast is shown; the show methods silently ignore empty input.
 */
package com.dranonix.common.utils;

import android.app.Application;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.hjq.toast.ToastUtils;
import com.dranonix.common.R;

/**
 * Toast
 */
public class ToastUtil {
    public static void init(Application context) {
        ToastUtils.init(context);
        ToastUtils.setView(R.layout.view_toast);
        // Anchors toasts at the bottom centre, raised 125 dp converted to pixels for the current
        // density.
        ToastUtils.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, DisplayUtil.dp2px(125));
        ToastUtils.getToast().setDuration(Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId) {
        // Values of zero or below cannot be resource ids here, so they are ignored instead of
        // being passed on.
        if (resId <= 0) {
            return;
        }
        ToastUtils.show(resId);
    }


    public static void showToast(String content) {
        // Both null and empty strings are skipped.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        ToastUtils.show(content);
    }
}

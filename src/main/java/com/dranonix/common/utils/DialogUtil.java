/*
 * Builds, configures and shows a LoadingDialog in one call and hands it back, so the caller keeps
 * the reference it needs to dismiss it.
 */
package com.dranonix.common.utils;

import android.content.Context;

import com.dranonix.common.widget.LoadingDialog;

/**
 * 对话框工具
 */
public class DialogUtil {

    /**
     * 创建并显示加载框，返回的对话框由调用方保存复用
     */
    public static LoadingDialog showLoading(Context context, String message) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setType(1);
        dialog.setMessage(message);
        dialog.show();
        return dialog;
    }
}

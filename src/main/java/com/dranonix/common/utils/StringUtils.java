/*
 * Checks for blank strings, ASCII letters or digits, and email shape with regular expressions, and
 * copies text to the clipboard with a toast.
 */
package com.dranonix.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null、空串和只有空白的字符串都算空
     */
    public static boolean isEmpty(String str) {
        // Unlike TextUtils.isEmpty, this counts "  " as empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * null 转成 ""，用于直接 setText
     */
    public static String null2Length0(String str) {
        return str == null ? "" : str;
    }

    /**
     * 只由英文字母或数字组成
     */
    public static boolean isLetterOrDigit(String str) {
        // ASCII only, so Chinese characters or underscores fail; an empty string fails too.
        return !TextUtils.isEmpty(str) && Pattern.matches("^[a-zA-Z0-9]+$", str);
    }

    public static boolean isEmail(String str) {
        return !TextUtils.isEmpty(str)
                && Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$", str);
    }

    /**
     * 复制到剪贴板并提示“复制成功”
     */
    public static void copyText(Context context, String text) {
        copyText(context, text, "复制成功");
    }

    /**
     * 复制到剪贴板，tip 为空时不提示
     */
    public static void copyText(Context context, String text, String tip) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // null text becomes "", so setPrimaryClip always gets a clip. "text" is the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", null2Length0(text)));
        ToastUtil.showToast(tip);
    }
}

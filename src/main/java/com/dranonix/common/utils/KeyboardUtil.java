/*
 * Hides and shows the soft keyboard through InputMethodManager. The window token comes from the
 * focused view or from the given EditText.
 */
package com.dranonix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘显示/隐藏
 */
public class KeyboardUtil {

    /**
     * 隐藏软键盘（当前焦点所在的窗口）
     */
    public static void hiddenKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // hideSoftInputFromWindow needs a window token, and with nothing focused the decor
            // view still supplies one.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 隐藏软键盘，并清掉输入框的焦点
     */
    public static void hideSoftInput(Activity activity) {
        // Hides the keyboard first, while the focused view still identifies the window, and then
        // clears that view's focus.
        hiddenKeyboard(activity);
        View view = activity.getCurrentFocus();
        if (view != null) {
            view.clearFocus();
        }
    }

    /**
     * 输入框获取焦点并弹出软键盘
     */
    public static void showKeyboard(EditText editText) {
        // Both focus flags are set so that requestFocus also works on a field that was made
        // unfocusable.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not directly started by the user.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 延时弹出，界面还没布局完成时直接弹会无效
     */
    public static void showKeyboardDelay(final EditText editText, long delay) {
        // The runnable runs on the main thread through the view's handler after delay
        // milliseconds.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(editText);
            }
        }, delay);
    }
}

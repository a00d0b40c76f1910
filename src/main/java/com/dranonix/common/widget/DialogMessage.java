/*
 * Wraps CommonDialogBuilder to show a centered message dialog with a title, body text, a cancel
 * button and an ok button. Setters change those views by id; empty strings are ignored, so earlier
 * text stays. Each button closes the dialog first and then calls the optional CancelListener.
 */
package com.dranonix.common.widget;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dranonix.common.R;

public class DialogMessage {


    /**
     * Created in the constructor and not reassigned in the shown code.
     */
    private CommonDialogBuilder builder;

    private CancelListener listener;

    public void setCancelListener(CancelListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the dialog from dialog_message, centered, and wires both buttons before any setter
     * can run.
     */
    public DialogMessage(Activity context) {
        builder = new CommonDialogBuilder();
        builder.createDialog(context, R.layout.dialog_message, 0.8f, 0, Gravity.CENTER);

        /**
         * 取消按钮
         */
        builder.setOnClick(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the listener runs, and a missing listener means the
                // button only closes it.
                builder.cancel();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        /**
         * 确定按钮
         */
        builder.setOnClick(R.id.tv_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.cancel();
                if (listener != null) {
                    listener.onOk();
                }
            }
        });

    }

    public void setGoneTitle(boolean isGone) {
        // The flag goes straight to the builder's gone setting for the title.
        builder.setGone(R.id.tv_title, isGone);
    }

    public void setContentSize(int size) {
        TextView contentTextView = (TextView) builder.getView(R.id.tv_text);
        contentTextView.setTextSize(size);
    }

    /**
     * 设置dialog内容
     *
     * @param content
     */
    public void setContent(String content) {
        // Null or empty content is ignored, so the layout's or a previous text stays.
        if (!TextUtils.isEmpty(content)) {
            builder.setText(R.id.tv_text, content);
        }
    }

    /**
     * 设置dialog内容
     *
     * @param content
     */
    public void setHtmlContent(String content) {
        TextView textView = (TextView) builder.getView(R.id.tv_text);
        if (!TextUtils.isEmpty(content)) {
            // The string is parsed as HTML, so tags in it become styling instead of visible text.
            textView.setText(Html.fromHtml(content));
        }
    }

    /**
     * 设置dialog标题
     *
     * @param title
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            builder.setText(R.id.tv_title, title);
        }
    }

    /**
     * 显示提示内容
     *
     * @param isShow
     */
    public void showContent(boolean isShow) {
        // isShow is passed unchanged to setGone, the same call setGoneTitle uses with its isGone
        // flag.
        builder.setGone(R.id.tv_text, isShow);
    }

    /**
     * 设置取消按钮文字
     *
     * @param content
     */
    public void setCancelContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            builder.setText(R.id.tv_cancel, content);
        }
    }

    /**
     * 设置确定按钮文字
     *
     * @param content
     */
    public void setOkContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            builder.setText(R.id.tv_ok, content);
        }
    }

    /**
     * 设置按钮文字大小
     *
     * @param acitonSize
     */
    public void setActionSize(int acitonSize) {
        TextView mOkTextView = (TextView) builder.getView(R.id.tv_ok);
        TextView mCancelTextView = (TextView) builder.getView(R.id.tv_cancel);
        // TextView.setTextSize(float) reads the value in sp, and both buttons get the same size.
        mOkTextView.setTextSize(acitonSize);
        mCancelTextView.setTextSize(acitonSize);
    }

    /**
     * 设置确定按钮文字颜色
     *
     * @param okColor
     */
    public void setOkColor(int okColor) {
        TextView mOkTextView = (TextView) builder.getView(R.id.tv_ok);
        mOkTextView.setTextColor(okColor);
    }

    /**
     * 设置取消按钮文字颜色
     *
     * @param cancelColor
     */
    public void setCancelColor(int cancelColor) {
        TextView mCancelTextView = (TextView) builder.getView(R.id.tv_cancel);
        mCancelTextView.setTextColor(cancelColor);
    }

    public void show() {
        // show uses the dialog built in the constructor; setters may be called before or after it.
        if (builder != null) {
            builder.showDialog();
        }
    }

    /**
     * Callers must implement both methods even if they only care about one button.
     */
    public interface CancelListener {
        void onCancel();

        void onOk();
    }
}

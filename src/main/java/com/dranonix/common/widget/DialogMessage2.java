/*
 * Wraps CommonDialogBuilder to show a centered message dialog from dialog_message2 with a title,
 * body text, cancel and ok. Setters change views by id and skip empty strings. Each button closes
 * the dialog before calling the optional CancelListener; unlike DialogMessage there is no setter
 * for button text size.
 */
package com.dranonix.common.widget;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dranonix.common.R;

public class DialogMessage2 {

    private CommonDialogBuilder builder;

    private CancelListener listener;

    public void setCancelListener(CancelListener listener) {
        this.listener = listener;
    }

    public DialogMessage2(Activity context) {
        builder = new CommonDialogBuilder();
        // The dialog is built and both buttons wired before any setter runs.
        builder.createDialog(context, R.layout.dialog_message2, 0.8f, 0, Gravity.CENTER);

        /**
         * 取消按钮
         */
        builder.setOnClick(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed first; without a listener the button only closes it.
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

    public void setContentSize(int size) {
        TextView contentTextView = (TextView) builder.getView(R.id.tv_text);
        contentTextView.setTextSize(size);
    }

    /**
     * 设置dialog标题
     *
     * @param title
     */
    public void setTitle(String title) {
        // Null or empty titles are ignored, so the earlier title stays.
        if (!TextUtils.isEmpty(title)) {
            builder.setText(R.id.tv_title, title);
        }
    }

    public void setGoneTitle(boolean isGone) {
        // The flag goes straight to the builder's gone setting for the title.
        builder.setGone(R.id.tv_title, isGone);
    }

    /**
     * 设置dialog内容
     *
     * @param content
     */
    public void setContent(String content) {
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
            // The content is parsed as HTML, so tags become styling; empty input leaves the text
            // as it was.
            textView.setText(Html.fromHtml(content));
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
        // Null or empty text keeps the layout's label.
        if (!TextUtils.isEmpty(content)) {
            builder.setText(R.id.tv_ok, content);
        }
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
        // Shows the dialog built in the constructor.
        if (builder != null) {
            builder.showDialog();
        }
    }

    public interface CancelListener {
        void onCancel();

        void onOk();
    }
}

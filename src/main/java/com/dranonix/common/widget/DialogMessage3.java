/*
 * Wraps CommonDialogBuilder to show a centered message dialog from dialog_message3 in which only
 * the ok button is wired. Setters change views by id and skip empty strings. Pressing ok closes
 * the dialog and then calls the optional listener's onOk.
 */
package com.dranonix.common.widget;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dranonix.common.R;

public class DialogMessage3 {


    private CommonDialogBuilder builder;

    private CancelListener listener;

    public void setCancelListener(CancelListener listener) {
        this.listener = listener;
    }

    public DialogMessage3(Activity context) {
        builder = new CommonDialogBuilder();
        // Only tv_ok gets a click handler here.
        builder.createDialog(context, R.layout.dialog_message3, 0.8f, 0, Gravity.CENTER);

        /**
         * 确定按钮
         */
        builder.setOnClick(R.id.tv_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before onOk runs; without a listener ok only closes it.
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
        // Null or empty titles are ignored.
        if (!TextUtils.isEmpty(title)) {
            builder.setText(R.id.tv_title, title);
        }
    }

    public void setGoneTitle(boolean isGone) {
        builder.setGone(R.id.tv_title, isGone);
    }

    /**
     * 设置dialog内容
     *
     * @param content
     */
    public void setContent(String content) {
        // Null or empty content is ignored, so earlier text stays.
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
            // The content is parsed as HTML, so tags become styling instead of visible text.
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

    /**
     * Has a single callback because ok is the only button wired.
     */
    public interface CancelListener {
        void onOk();
    }
}

/*
 * Shows a bottom-anchored text-entry dialog with cancel and send buttons, used in two modes picked
 * by the type argument (1 for a comment, 2 for a report reason). The constructor builds and wires
 * the whole dialog. The send listener is read only when send is tapped, so setOnSendClickListener
 * can be called any time before that tap.
 */
package com.dranonix.witness.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.CommonDialogBuilder;
import com.dranonix.witness.R;

public class SendCommentDialog {

    private CommonDialogBuilder sendDialog = new CommonDialogBuilder();

    private EditText et_send;

    private OnSendClickListener onSendClickListener;

    public SendCommentDialog(Activity activity, int type) {
        sendDialog.createDialog(activity, R.layout.dialog_send_comment, 1f, 0, Gravity.BOTTOM, R.style.dialog_theme2);
        et_send = (EditText) sendDialog.getView(R.id.et_send);

        sendDialog.setOnClick(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendDialog.cancel();
            }
        });
        sendDialog.setOnClick(R.id.tv_send, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked, so text made of spaces alone counts as filled and is
                // passed on.
                if (!TextUtils.isEmpty(et_send.getText().toString())) {
                    // The dialog closes before the callback runs, so the listener always sees it
                    // already dismissed.
                    sendDialog.cancel();
                    if (onSendClickListener != null) {
                        onSendClickListener.onSendClick(et_send.getText().toString());
                    }
                } else {
                    // Any type other than 1, including values other than 2, gets the report-reason
                    // message.
                    if (type == 1) {
                        ToastUtil.showToast("评论不能为空");
                    } else {
                        ToastUtil.showToast("举报理由不能为空");
                    }
                }
            }
        });
        sendDialog.setText(R.id.et_send, "");
        // A type other than 1 or 2 leaves the title and hint as the layout defines them.
        if (type == 1) {
            sendDialog.setText(R.id.tv_title, "发表评论");
            et_send.setHint("写评论...");
        } else if (type == 2) {
            sendDialog.setText(R.id.tv_title, "举报理由");
            et_send.setHint("请输入举报理由...");
        }
        // The keyboard is requested after a 500 ms delay rather than at once.
        KeyboardUtil.showKeyboardDelay(et_send, 500);
    }

    public void setOnSendClickListener(OnSendClickListener onSendClickListener) {
        this.onSendClickListener = onSendClickListener;
    }

    public interface OnSendClickListener {
        void onSendClick(String txt);
    }



}

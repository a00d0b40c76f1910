/*
 * Builds a centered dialog from dialog_privacy whose message carries two tappable titles, each
 * linked to a web page, plus agree and disagree buttons. The constructor does all of the setup.
 * Subclasses must supply onCheck and may override onCancel, which does nothing by default.
 */
package com.dranonix.login.widget;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dranonix.common.widget.CommonDialogBuilder;
import com.dranonix.login.R;

public abstract class PrivacyDialog implements View.OnClickListener {

    private CommonDialogBuilder builder = new CommonDialogBuilder();
    private TextView tv_content;
    private TextView tv_disagree;
    private TextView tv_agree;

    public PrivacyDialog(Activity activity) {
        builder.createDialog(activity, R.layout.dialog_privacy, 0.9f, 0, Gravity.CENTER);
        tv_content = (TextView) builder.getView(R.id.tv_content);
        tv_disagree = (TextView) builder.getView(R.id.tv_disagree);
        tv_agree = (TextView) builder.getView(R.id.tv_agree);

        SpannableString spannableString = new SpannableString("欢迎使用示例智能照明APP！我们非常重视您的个人信息和隐私保护。在您使用示例智能照明APP之前，请仔细阅读《隐私政策》和《用户协议》。");
        MyCheckTextView mClick1 = new MyCheckTextView(activity, "隐私政策", "https://www.app.example/privacy/policy.html");
        MyCheckTextView mClick2 = new MyCheckTextView(activity, "用户协议", "https://www.app.example/privacy/protocol.html");
        // Offsets are char indices into the literal: 《隐私政策》 starts at 53 and is six chars long, so
        // its exclusive end is 59. 《用户协议》 runs from 60 with end 66. Any edit to the text before
        // them shifts both spans.
        spannableString.setSpan(mClick1, 53, 59, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(mClick2, 60, 66, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //超链接必须设置LinkMovementMethod
        tv_content.setText(spannableString);
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_disagree.setOnClickListener(this);
        tv_agree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Disagree closes the dialog before it calls onCancel, while agree calls onCheck before it
        // closes the dialog.
        if (v == tv_disagree) {
            builder.cancel();
            onCancel();
        } else if (v == tv_agree) {
            onCheck();
            builder.cancel();
        }
    }

    public abstract void onCheck();

    public void onCancel() {

    }
}

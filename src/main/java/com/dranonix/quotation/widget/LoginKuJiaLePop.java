/*
 * Full-screen login popup with account and password fields. The confirm button is enabled only
 * while both fields hold non-blank text, and confirming trims both values and passes them to
 * onSure. It also registers itself as a global layout listener and sets a footer view to the
 * height the soft keyboard covers, so the fields stay visible.
 */
package com.dranonix.quotation.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

public abstract class LoginKuJiaLePop extends BasePop implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Hides the base class's mContext inside this class, so every mContext reference here resolves
     * to this field.
     */
    private Activity mContext;
    private View rootView;//调用PopupWindow的View
    private EditText accountEt;
    private EditText passwordEt;
    private Button sureBtn;
    private View v_keyboard_footer;
    private int previousHeight;

    public LoginKuJiaLePop(final Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        rootView = View.inflate(mContext, R.layout.window_login_kujiale, null);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        accountEt = rootView.findViewById(R.id.account_et);
        passwordEt = rootView.findViewById(R.id.password_et);
        // Focus goes to the account field first, and SOFT_INPUT_STATE_VISIBLE below asks for the
        // keyboard to show along with it.
        accountEt.requestFocus();

        rootView.findViewById(R.id.tv_close).setOnClickListener(v -> onClose());
        sureBtn = rootView.findViewById(R.id.sure_btn);
        // The enabled state is updated only by checkTextChanged after an edit, so before the first
        // edit it comes from the layout.
        sureBtn.setOnClickListener(v -> clickSure());

        // Both watchers call the same check, so an edit in either field re-evaluates the pair.
        accountEt.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                checkTextChanged();
            }
        });

        passwordEt.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                checkTextChanged();
            }
        });

        v_keyboard_footer = rootView.findViewById(R.id.v_keyboard_footer);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        /**
         * 设置弹出的键盘和窗口的关系
         * 解释如下：
         参数一：INPUT_METHOD_NEEDED
         窗口需要从某种输入法窗口的角度进行聚焦，得从下往上。
         当有窗口得到焦点，软件盘是关闭时，它会显示出来的方式。

         参数二：SOFT_INPUT_STATE_VISIBLE
         因为窗口可能会与软件盘产生交换，由窗口决定如何进行。
         */
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | INPUT_METHOD_NEEDED);
    }

    @Override
    public void onGlobalLayout() {
        // 获取当前PopupWindow显示的区域
        android.graphics.Rect r = new android.graphics.Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        // 计算出键盘的高度
        int heightDiff = rootView.getHeight() - r.bottom;
        //当布局画面变化了就设置footview的高低，避免重复设置
        if (heightDiff > 0 && heightDiff != previousHeight) {
            // 获取footview的布局属性
            ViewGroup.LayoutParams params = v_keyboard_footer.getLayoutParams();
            // 设置键盘高度给footview
            params.height = heightDiff;//底部空白高度
            v_keyboard_footer.setLayoutParams(params);
        }
        previousHeight = heightDiff;
    }

    //确定
    private void clickSure() {
        // Both values are trimmed here. When checkTextChanged has enabled the button, neither
        // value is blank.
        String account = accountEt.getText().toString().trim();
        String password = passwordEt.getText().toString().trim();
        onSure(account, password);
        dismiss();
    }

    private void onClose() {
        dismiss();
    }

    private void checkTextChanged() {
        String account = accountEt.getText().toString();
        String password = passwordEt.getText().toString();
        // A field of spaces alone counts as empty, so "  " in either field keeps the button
        // disabled.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(account.trim()) &&
                !TextUtils.isEmpty(password) && !TextUtils.isEmpty(password.trim())) {
            sureBtn.setEnabled(true);
        } else {
            sureBtn.setEnabled(false);
        }
    }

    /**
     * Receives the trimmed account and password, and the popup dismisses itself right after.
     */
    public abstract void onSure(String account, String pass);
}

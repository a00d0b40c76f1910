/*
 * Full-screen login popup for an account and password that keeps its form above the soft keyboard.
 * A global layout listener measures how much of the root view the keyboard covers and sizes a
 * footer view to match. Text watchers on both fields enable the confirm button only when both
 * fields hold non-blank text. Confirming passes the trimmed values to the subclass's onSure and
 * then dismisses the popup.
 */
package com.dranonix.template2.widget;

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
import android.widget.LinearLayout;

import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.widget.BasePop;
import com.dranonix.template2.R;

/**
 * 酷家乐
 */
public abstract class RoomLoginKuJiaLePop extends BasePop implements ViewTreeObserver.OnGlobalLayoutListener {


    private View rootView;
    private EditText accountEt;
    private EditText passwordEt;
    private Button sureBtn;
    private int previousHeight;
    private Activity mContext;
    private View v_keyboard_footer;

    public RoomLoginKuJiaLePop(final Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        rootView = View.inflate(mContext, R.layout.window_room_login_kujiale, null);
        setContentView(rootView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        accountEt = rootView.findViewById(R.id.account_et);
        passwordEt = rootView.findViewById(R.id.password_et);
        accountEt.requestFocus();
        rootView.findViewById(R.id.tv_close).setOnClickListener(v -> onClose());
        sureBtn = rootView.findViewById(R.id.sure_btn);
        sureBtn.setOnClickListener(v -> clickSure());

        accountEt.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkTextChanged();
            }
        });
        passwordEt.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkTextChanged();
            }
        });
        v_keyboard_footer = rootView.findViewById(R.id.v_keyboard_footer);

        // Makes onGlobalLayout run on every layout pass of the popup's view tree, including the
        // keyboard opening and closing.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Asks for the keyboard to stay visible while the popup has focus; the account field was
        // already given focus above.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);

        // Covered height is the root height minus the bottom of the visible frame. For example, a
        // 2000 px root with r.bottom at 1200 gives 800 px.
        int curHeight = rootView.getHeight() - r.bottom;
        // Only a positive height that has changed resizes the footer. When the keyboard hides, the
        // value is 0 or less and the footer keeps its last height.
        if (curHeight > 0 && curHeight != previousHeight) {
            ViewGroup.LayoutParams params = v_keyboard_footer.getLayoutParams();
            params.height = curHeight;
            v_keyboard_footer.setLayoutParams(params);
        }
        // Stored on every pass, so an unchanged height skips the layout-param update the next
        // time.
        previousHeight = curHeight;
    }

    private void clickSure() {
        String account = accountEt.getText().toString().trim();
        String password = passwordEt.getText().toString().trim();
        onSure(account, password);
        dismiss();
    }

    private void onClose() {
        dismiss();
    }

    /**
     * 账号和密码都不为空时才可点击确定
     */
    private void checkTextChanged() {
        String account = accountEt.getText().toString();
        String password = passwordEt.getText().toString();
        // A field holding only spaces counts as empty because of the trimmed check.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(account.trim()) &&
                !TextUtils.isEmpty(password) && !TextUtils.isEmpty(password.trim())) {
            sureBtn.setEnabled(true);
        } else {
            sureBtn.setEnabled(false);
        }
    }

    /**
     * Receives values already trimmed by clickSure; the popup is dismissed right after this
     * returns.
     */
    public abstract void onSure(String username, String password);
}

/*
 * Full-screen single-field editor whose field is chosen by type, reporting the entered text
 * through onSure. The constructor sets the title, hint and input type from type, pre-fills the
 * current value, focuses the field, registers itself as a global layout listener and keeps the
 * keyboard visible. onGlobalLayout then sizes a footer to the keyboard, and the sure button passes
 * non-empty text on before dismissing.
 */
package com.dranonix.mine.dialog;

import android.app.Activity;
import android.graphics.Rect;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dranonix.common.widget.BasePop;
import com.dranonix.mine.R;

/**
 * Describe: 编辑名字
 */

public abstract class EditNamePop extends BasePop implements ViewTreeObserver.OnGlobalLayoutListener {

    private Activity mContext;
    private View rootView;
    private int previousHeight;
    private EditText et_input;
    private View v_keyboard_footer;
    private String name;
    private int type;

    public EditNamePop(Activity context, String name, int type) {
        super(context);
        this.mContext = context;
        this.name = name;
        this.type = type;

        rootView = View.inflate(context, R.layout.window_edit_name, null);
        setContentView(rootView);
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.MATCH_PARENT);

        TextView tv_title = rootView.findViewById(R.id.tv_title);
        String hit = "";
        // Types 0–3 and 5–7 each set a title and hint; type 4 or any other value keeps the
        // layout's title and an empty hint.
        if (type == 0) {
            tv_title.setText("客户名字");
            hit = "请输入客户名字";
        } else if (type == 1) {
            tv_title.setText("需求");
            hit = "请输入需求";
        } else if (type == 2) {
            tv_title.setText("备注");
            hit = "请输入备注";
        } else if (type == 3) {
            tv_title.setText("客户电话");
            hit = "请输入客户电话";
        } else if (type == 5) {
            tv_title.setText("介绍人");
            hit = "请输入介绍人";
        } else if (type == 6) {
            tv_title.setText("介绍人电话");
            hit = "请输入介绍人电话";
        } else if (type == 7) {
            tv_title.setText("介绍人公司");
            hit = "请输入介绍人公司";
        }

        et_input = rootView.findViewById(R.id.et_input);
        et_input.setHint(hit);
        // An empty or null name leaves the field blank, so the hint shows.
        if (!TextUtils.isEmpty(name)) {
            et_input.setText(name);
        }
        // The phone types 3 and 6 restrict input to digits.
        if (type == 3 || type == 6) {
            et_input.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        et_input.requestFocus();

        rootView.findViewById(R.id.tv_close).setOnClickListener(v -> {
            onClose();
        });
        rootView.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            clickSure();
        });

        v_keyboard_footer = rootView.findViewById(R.id.v_keyboard_footer);
        // Registration makes onGlobalLayout run whenever the view tree's layout changes, and the
        // footer follows the keyboard there.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = rootView.getHeight();
        int softKeyboardHeight = 0;
        // E.g. a 2200 px root whose visible frame ends at 1400 gives an 800 px footer; zero or
        // unchanged heights leave the footer alone.
        softKeyboardHeight = screenHeight - r.bottom;
        if (softKeyboardHeight > 0 && softKeyboardHeight != previousHeight) {
            ViewGroup.LayoutParams layoutParams = v_keyboard_footer.getLayoutParams();
            layoutParams.height = softKeyboardHeight;
            v_keyboard_footer.setLayoutParams(layoutParams);
        }
        previousHeight = softKeyboardHeight;
    }

    private void clickSure() {
        String name = et_input.getText().toString();
        // Empty text keeps the dialog open with no callback; onSure receives the constructor's
        // type unchanged.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        onSure(name, type);

        dismiss();
    }

    public abstract void onSure(String name, int type);

    private void onClose() {
        dismiss();
    }
}

/*
 * Full-screen popup for entering a space name with the keyboard up: confirm passes non-empty text
 * to onSure, close calls back, and both dismiss. As a global-layout listener it tracks how much of
 * the root the soft keyboard covers and sizes a footer view to that height, keeping the content
 * above the keyboard.
 */
package com.dranonix.common.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;

import com.dranonix.common.R;

/**
 * 创建空间
 * */
public abstract class NewSpaceNamePop extends BasePop implements ViewTreeObserver.OnGlobalLayoutListener {

    private View rootView;
    private  int previousHeight;

    public abstract void back();
    private EditText et_input;
    private View v_keyboard_footer;

    public abstract void onSure(String name);

    public NewSpaceNamePop(Activity context) {
        super(context);
        this.mContext = context;
        rootView = View.inflate(mContext, R.layout.window_new_space_name, null);
        setContentView(rootView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        et_input = rootView.findViewById(R.id.et_input);
        et_input.requestFocus();
        rootView.findViewById(R.id.tv_close).setOnClickListener(l -> onClose());
        rootView.findViewById(R.id.tv_sure).setOnClickListener(l -> clickSure());
        v_keyboard_footer = rootView.findViewById(R.id.v_keyboard_footer);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onGlobalLayout() {

        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        // The covered height is the root's height minus the bottom of the visible frame, clamped
        // at 0; a 2000px root with the frame ending at 1200 gives an 800px footer.
        int heightDifference = Math.max(rootView.getHeight() - rect.bottom, 0);
        // 软键盘高度变化时调整底部占位高度
        if (heightDifference != previousHeight) {
            ViewGroup.LayoutParams params = v_keyboard_footer.getLayoutParams();
            params.height = heightDifference;

            v_keyboard_footer.setLayoutParams(params);
        }
        previousHeight = heightDifference;
    }

    private void clickSure() {
        String input = et_input.getText().toString();
        // Empty input is ignored and the popup stays open; text made only of spaces still passes
        // this check.
        if (TextUtils.isEmpty(input)) {
            return;
        }
        onSure(input);
        dismiss();
    }

    private void onClose() {
        // back runs before dismiss, so the subclass sees the popup while it is still showing.
        back();
        dismiss();
    }

}

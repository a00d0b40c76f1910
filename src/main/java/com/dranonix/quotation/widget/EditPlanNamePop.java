/*
 * Full-screen popup for entering or editing a plan name, prefilled with the given name, which
 * passes non-empty text to onSure. It listens for global layout changes of its own root view and
 * sets a footer view's height to the part of the window the soft keyboard covers, so the input
 * stays above the keyboard.
 */
package com.dranonix.quotation.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;

import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

public abstract class EditPlanNamePop extends BasePop implements ViewTreeObserver.OnGlobalLayoutListener {
    private View rootView;//调用PopupWindow的View
    private EditText et_input;
    private View v_keyboard_footer;
    /**
     * Holds the last measured covered height so that the same footer height is not applied again
     * on every layout pass.
     */
    private int previousHeight;
    
    public EditPlanNamePop(Activity mContext , String planName) {
        super(mContext);
        this.mContext = mContext;
        rootView = View.inflate(mContext, R.layout.quotation_window_edit_plan_name, null);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        
        et_input = rootView.findViewById(R.id.et_input);
        et_input.requestFocus();
        if (!TextUtils.isEmpty(planName)) {
            et_input.setText(planName);
        }
        
        rootView.findViewById(R.id.tv_close).setOnClickListener(v -> onClose());
        rootView.findViewById(R.id.tv_sure).setOnClickListener(v -> clickSure());
        
        v_keyboard_footer = rootView.findViewById(R.id.v_keyboard_footer);
        // The popup is its own listener, so onGlobalLayout runs on each layout pass of this view
        // tree.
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
        // The value is stored even when it is 0 or less, so a later keyboard of the same height as
        // before still passes the inequality check and is applied again.
        previousHeight = heightDiff;
    }
    
    //确定
    private void clickSure() {
        String content = et_input.getText().toString();
        // Empty input leaves the popup open and skips onSure. Whitespace-only text passes, because
        // the text is not trimmed.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        onSure(content);
        dismiss();
    }
    
    private void onClose() {
        dismiss();
    }
    
    /**
     * Receives the entered name, untrimmed and never empty.
     */
    public abstract void onSure(String address);
}

/*
 * Popup offering add and distribute actions. Each tap passes a code to onSure and dismisses, while
 * cancel only dismisses. onGlobalLayout, when invoked as a layout callback, sizes a footer view to
 * the soft keyboard height and uses previousHeight to skip repeats.
 */
package com.dranonix.mine.dialog;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

import com.dranonix.common.widget.BasePop;
import com.dranonix.mine.R;

/**
 * Describe: 跟进弹窗
 */

public abstract class CustomerMoreActionPop extends BasePop implements ViewTreeObserver.OnGlobalLayoutListener {

    private AppCompatActivity mContext;
    private View rootView, v_keyboard_footer;
    private int previousHeight;

    public CustomerMoreActionPop(AppCompatActivity context, String isFais) {
        super(context);
        this.mContext = context;

        rootView = View.inflate(context, R.layout.window_action_more, null);
        setContentView(rootView);
        v_keyboard_footer = rootView.findViewById(R.id.v_keyboard_footer);

        // isFais must be non-null, since equals is called on it; only "1" hides the distribute
        // item.
        rootView.findViewById(R.id.tv_distribute).setVisibility(isFais.equals("1") ? View.GONE : View.VISIBLE);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.tv_add).setOnClickListener(v -> clickSure(0));
        rootView.findViewById(R.id.tv_distribute).setOnClickListener(v -> clickSure(1));
    }

    public abstract void onSure(int isFais);

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = rootView.getHeight();
        int softKeyboardHeight = 0;
        // Keyboard height is the root height minus the bottom of the visible frame, e.g. 2000 −
        // 1200 gives an 800 px footer.
        softKeyboardHeight = screenHeight - r.bottom;
        // Zero, negative or unchanged heights leave the footer at its last height.
        if (softKeyboardHeight > 0 && softKeyboardHeight != previousHeight) {
            ViewGroup.LayoutParams layoutParams = v_keyboard_footer.getLayoutParams();
            layoutParams.height = softKeyboardHeight;
            v_keyboard_footer.setLayoutParams(layoutParams);
        }
        previousHeight = softKeyboardHeight;
    }

    /**
     * Add passes 0 and distribute passes 1; the callback runs before dismissal.
     */
    private void clickSure(int isFais) {
        onSure(isFais);
        dismiss();
    }
}

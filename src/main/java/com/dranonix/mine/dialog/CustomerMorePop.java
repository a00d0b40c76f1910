/*
 * Small transparent menu with appoint and deal entries whose taps go to an optional
 * OnClickListener. The constructor inflates the layout, sizes the window to wrap its content and
 * clears the background. Handlers are attached afterwards with setOnClickListener.
 */
package com.dranonix.mine.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dranonix.common.widget.BasePop;
import com.dranonix.mine.R;

/**
 * Describe: 更多弹窗
 */

public class CustomerMorePop extends BasePop {

    private OnClickListener onClickListener;

    /**
     * 分发点击
     */
    public interface OnClickListener {
        void onAppointClick();

        void onDealClick();
    }

    public CustomerMorePop(Activity context) {
        super(context);

        View view = View.inflate(mContext, R.layout.window_customer_more, null);
        setContentView(view);
        setWidth(FrameLayout.LayoutParams.WRAP_CONTENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);

        TextView appointView = view.findViewById(R.id.tv_appoint);
        TextView dealView = view.findViewById(R.id.tv_deal);

        // Taps made before a listener is set do nothing, and neither entry dismisses the menu
        // itself.
        appointView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onAppointClick();
            }
        });
        dealView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onDealClick();
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null turns both entries back into no-ops.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Returns true to BasePop's transparency hook.
     */
    @Override
    protected boolean isTransparency() {
        return true;
    }
}

/*
 * Share-options sheet for a plan with two toggles, price and attributes, each stored as 1 for on
 * and 2 for off. Tapping a toggle flips its flag and the selected state of its icon pair. The
 * share button passes both flags to onShare and dismisses, while the top area and close button
 * only dismiss.
 */
package com.dranonix.mine.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.dranonix.common.widget.BasePop;
import com.dranonix.mine.R;

/**
 * 规划分享
 */

public abstract class DownloadPlanPop extends BasePop {

    /**
     * Both flags start at 2, so both icon pairs begin unselected.
     */
    int is_share = 2;
    int is_show_parameters = 2;

    private View rootView;

    public DownloadPlanPop(Activity context) {
        super(context);
        rootView = View.inflate(context, R.layout.window_dowmload_plan, null);
        setContentView(rootView);

        ImageView ivSharePriceTip = rootView.findViewById(R.id.iv_price_selector_tip);
        ImageView ivSharePrice = rootView.findViewById(R.id.iv_price_selector);
        ivSharePriceTip.setSelected(is_share == 1);
        ivSharePrice.setSelected(is_share == 1);

        ImageView ivShareAttrTip = rootView.findViewById(R.id.iv_attr_selector_tip);
        ImageView ivShareAttr = rootView.findViewById(R.id.iv_attr_selector);
        ivShareAttrTip.setSelected(is_show_parameters == 1);
        ivShareAttr.setSelected(is_show_parameters == 1);

        ivShareAttr.setOnClickListener(v -> {
            is_show_parameters = is_show_parameters == 1 ? 2 : 1;
            ivShareAttrTip.setSelected(is_show_parameters == 1);
            ivShareAttr.setSelected(is_show_parameters == 1);
        });

        ivSharePrice.setOnClickListener(v -> {
            // Flips between 1 and 2, e.g. one tap on price followed by share calls onShare(1, 2).
            is_share = is_share == 1 ? 2 : 1;
            ivSharePriceTip.setSelected(is_share == 1);
            ivSharePrice.setSelected(is_share == 1);
        });
        rootView.findViewById(R.id.cv_share).setOnClickListener(v -> {
            // The first argument is the price flag and the second is the attribute flag.
            onShare(is_share, is_show_parameters);
            dismiss();
        });
        rootView.findViewById(R.id.v_top_view).setOnClickListener(v -> {
            dismiss();
        });
        rootView.findViewById(R.id.tv_close).setOnClickListener(v -> {
            dismiss();
        });
    }

    public abstract void onShare(int share_price, int share_attr);

}

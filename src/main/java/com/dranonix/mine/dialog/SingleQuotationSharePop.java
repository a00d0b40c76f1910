/*
 * Builds a share-options popup with two toggles (price and parameters), each held as an int flag
 * where 1 means on and 2 means off. Tapping a selector flips its flag and sets it and its tip
 * image selected to match. The share card passes both flags to the subclass's onShare and
 * dismisses; the top area and close text only dismiss.
 */
package com.dranonix.mine.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.dranonix.common.widget.BasePop;
import com.dranonix.mine.R;

public abstract class SingleQuotationSharePop extends BasePop {

    private View rootView;
    /**
     * Both flags start at 2, so the toggles open unselected, and this class never resets them.
     */
    int is_share = 2;
    int is_show_parameters = 2;

    public SingleQuotationSharePop(Activity context) {
        super(context);
        rootView = View.inflate(context, R.layout.window_share_single_quotation, null);
        setContentView(rootView);

        ImageView iv_price_selector_tip = rootView.findViewById(R.id.iv_price_selector_tip);
        ImageView iv_price_selector = rootView.findViewById(R.id.iv_price_selector);
        iv_price_selector_tip.setSelected(is_share == 1);
        iv_price_selector.setSelected(is_share == 1);

        ImageView iv_attr_selector_tip = rootView.findViewById(R.id.iv_attr_selector_tip);
        ImageView iv_attr_selector = rootView.findViewById(R.id.iv_attr_selector);
        iv_attr_selector_tip.setSelected(is_show_parameters == 1);
        iv_attr_selector.setSelected(is_show_parameters == 1);

        // Only the selector image has a listener; the tip image just mirrors the state, e.g. 2
        // becomes 1 on the first tap and back to 2 on the next.
        iv_attr_selector.setOnClickListener(v -> {
            is_show_parameters = is_show_parameters == 1 ? 2 : 1;
            iv_attr_selector_tip.setSelected(is_show_parameters == 1);
            iv_attr_selector.setSelected(is_show_parameters == 1);
        });

        iv_price_selector.setOnClickListener(v -> {
            is_share = is_share == 1 ? 2 : 1;
            iv_price_selector_tip.setSelected(is_share == 1);
            iv_price_selector.setSelected(is_share == 1);
        });

        // onShare gets the flags before dismiss runs.
        rootView.findViewById(R.id.cv_share).setOnClickListener(view -> {
            onShare(is_share, is_show_parameters);
            dismiss();
        });

        rootView.findViewById(R.id.v_top_view).setOnClickListener(view -> {
            dismiss();
        });
        rootView.findViewById(R.id.tv_close).setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * Each argument is 1 (on) or 2 (off).
     */
    public abstract void onShare(int isShare, int isShowParameters);
}

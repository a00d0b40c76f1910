/*
 * Lets the user choose what a shared quotation shows (prices, all attribute parameters and product
 * drawings), then passes those choices to onShare. Each choice is an int flag where 1 means yes
 * and 2 means no. All flags start at 2, so every switch opens unselected. Tapping a switch flips
 * its flag and updates both its switch and tip images, and the share button reports the current
 * three flags and closes.
 */
package com.dranonix.quotation.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

/**
 * 报价表分享设置Pop
 */
public abstract class QuotationSharePop extends BasePop {

    private View rootView;

    /**
     * Each flag only ever holds 1 or 2, because the toggles below flip between exactly these two
     * values.
     */
    int is_share = 2; //  是否显示产品价格 1是  2否
    int is_show_parameters = 2;//是否显示所有属性参数 1是  2否
    int is_drawing = 2;//是否显示产品效果图 1是  2否


    public QuotationSharePop(Activity context) {
        super(context);
        rootView = View.inflate(context, R.layout.window_share_quotation, null);
        setContentView(rootView);

        ImageView mIvPriceSelectorTip = rootView.findViewById(R.id.iv_price_selector_tip);
        ImageView mIvPriceSelector = rootView.findViewById(R.id.iv_price_selector);
        // The tip and selector images always share the same selected state, but only the selector
        // image has a click listener.
        mIvPriceSelectorTip.setSelected(is_share == 1);
        mIvPriceSelector.setSelected(is_share == 1);

        ImageView mIvAttrSelectorTip = rootView.findViewById(R.id.iv_attr_selector_tip);
        ImageView mIvAttrSelector = rootView.findViewById(R.id.iv_attr_selector);
        mIvAttrSelectorTip.setSelected(is_show_parameters == 1);
        mIvAttrSelector.setSelected(is_show_parameters == 1);

        ImageView mIvDrawingSelectorTip = rootView.findViewById(R.id.iv_drawing_selector_tip);
        ImageView mIvDrawingSelector = rootView.findViewById(R.id.iv_drawing_selector);
        mIvDrawingSelectorTip.setSelected(is_drawing == 1);
        mIvDrawingSelector.setSelected(is_drawing == 1);

        mIvAttrSelector.setOnClickListener(v -> {
            // Flips the flag between 1 and 2: for example, 2 becomes 1, and both images then show
            // as selected.
            is_show_parameters = is_show_parameters == 1 ? 2 : 1;
            mIvAttrSelectorTip.setSelected(is_show_parameters == 1);
            mIvAttrSelector.setSelected(is_show_parameters == 1);
        });

        mIvPriceSelector.setOnClickListener(v -> {
            is_share = is_share == 1 ? 2 : 1;
            mIvPriceSelectorTip.setSelected(is_share == 1);
            mIvPriceSelector.setSelected(is_share == 1);
        });

        mIvDrawingSelector.setOnClickListener(v -> {
            is_drawing = is_drawing == 1 ? 2 : 1;
            mIvDrawingSelectorTip.setSelected(is_drawing == 1);
            mIvDrawingSelector.setSelected(is_drawing == 1);
        });

        rootView.findViewById(R.id.cv_share).setOnClickListener(v -> {
            // Sends the flags as they are at the moment of the tap, then closes; closing through
            // v_top_view or tv_close sends nothing.
            onShare(is_share, is_show_parameters, is_drawing);
            dismiss();
        });

        //点空白和关闭按钮
        rootView.findViewById(R.id.v_top_view).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }


    /**
     * Receives each flag as 1 (show) or 2 (hide).
     */
    public abstract void onShare(int isShare, int isShowParameters, int isDrawing);

}

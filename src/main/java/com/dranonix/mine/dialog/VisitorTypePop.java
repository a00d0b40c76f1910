/*
 * Holds a three-option multi-select popup, 424 dp tall, for product, case and brand types, with
 * cancel, reset and confirm controls. Each option toggles a flag mirrored into its row's selected
 * state, and confirming dismisses the popup and reports the flags as strings through the abstract
 * onSelect.
 */
package com.dranonix.mine.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.mine.R;

public abstract class VisitorTypePop extends BasePop implements View.OnClickListener {

    private ImageView btn_cancel;
    private LinearLayout btn_product, btn_case, btn_brand;
    private TextView tv_reset, tv_ok;

    public VisitorTypePop(Activity mContext) {
        super(mContext);
        View view = View.inflate(mContext, R.layout.dialog_visitor_browse_type, null);
        setContentView(view);
        setHeight(DisplayUtil.dp2px(424));
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_product = view.findViewById(R.id.btn_product);
        btn_case = view.findViewById(R.id.btn_case);
        btn_brand = view.findViewById(R.id.btn_brand);
        tv_reset = view.findViewById(R.id.tv_reset);
        tv_ok = view.findViewById(R.id.tv_ok);

        btn_cancel.setOnClickListener(this);
        btn_product.setOnClickListener(this);
        btn_case.setOnClickListener(this);
        btn_brand.setOnClickListener(this);
        tv_reset.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
    }

    private boolean is_product = false;
    private boolean is_case = false;
    private boolean is_brand = false;

    @Override
    public void onClick(View v) {
        // Cancel only dismisses; the flags stay as they are for the next showing.
        if (v == btn_cancel) {
            dismiss();
        } else if (v == btn_product) {
            is_product = !is_product;
            setBtnSelect();
        } else if (v == btn_case) {
            is_case = !is_case;
            setBtnSelect();
        } else if (v == btn_brand) {
            is_brand = !is_brand;
            setBtnSelect();
        } else if (v == tv_reset) {
            // Reset clears every option, which confirm then reports as three empty strings.
            is_product = false;
            is_case = false;
            is_brand = false;
            setBtnSelect();
        } else if (v == tv_ok) {
            dismiss();
            // Empty strings mean nothing was chosen; once any option is set each value is "1" or
            // "2", so only brand set gives "2","2","1" in case, product, brand order.
            String is_product_str = "", is_case_str = "", is_brand_str = "";
            if (is_case || is_product || is_brand) {
                is_case_str = is_case ? "1" : "2";
                is_product_str = is_product ? "1" : "2";
                is_brand_str = is_brand ? "1" : "2";
            }
            onSelect(is_case_str, is_product_str, is_brand_str);
        }
    }

    private void setBtnSelect() {
        btn_product.setSelected(is_product);
        btn_case.setSelected(is_case);
        btn_brand.setSelected(is_brand);
    }

    /**
     * Called after dismissal, with parameters in case, product, brand order.
     */
    public abstract void onSelect(String is_case, String is_product, String is_brand);
}

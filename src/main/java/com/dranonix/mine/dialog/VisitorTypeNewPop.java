/*
 * Holds a six-option multi-select popup, 280 dp tall, for choosing content types to filter by.
 * Each option row toggles its own flag, setBtnSelect mirrors all six flags into the rows' selected
 * state and tick icons, and confirming dismisses the popup and passes the flags as strings to the
 * abstract onSelect a subclass implements.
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

public abstract class VisitorTypeNewPop extends BasePop implements View.OnClickListener {

    private LinearLayout ll_all, ll_product, ll_case, ll_brand, ll_lamp_template, ll_sp_case;
    private ImageView iv_all, iv_product, iv_case, iv_brand, iv_lamp_template, iv_sp_case;
    private TextView tv_reset, tv_ok;

    public VisitorTypeNewPop(Activity mContext) {
        super(mContext);
        View view = View.inflate(mContext, R.layout.dialog_visitor_browse_type_new, null);
        setContentView(view);
        setHeight(DisplayUtil.dp2px(280));

        ll_all = view.findViewById(R.id.ll_all);
        ll_product = view.findViewById(R.id.ll_product);
        ll_case = view.findViewById(R.id.ll_case);
        ll_brand = view.findViewById(R.id.ll_brand);
        ll_lamp_template = view.findViewById(R.id.ll_lamp_template);
        ll_sp_case = view.findViewById(R.id.ll_sp_case);
        iv_all = view.findViewById(R.id.iv_all);
        iv_product = view.findViewById(R.id.iv_product);
        iv_case = view.findViewById(R.id.iv_case);
        iv_brand = view.findViewById(R.id.iv_brand);
        iv_lamp_template = view.findViewById(R.id.iv_lamp_template);
        iv_sp_case = view.findViewById(R.id.iv_sp_case);
        tv_reset = view.findViewById(R.id.tv_reset);
        tv_ok = view.findViewById(R.id.tv_ok);

        // Syncs the views with the flags, all false at this point, before any click.
        setBtnSelect();
        ll_all.setOnClickListener(this);
        ll_product.setOnClickListener(this);
        ll_case.setOnClickListener(this);
        ll_brand.setOnClickListener(this);
        ll_lamp_template.setOnClickListener(this);
        ll_sp_case.setOnClickListener(this);
        tv_reset.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
    }

    /**
     * Flags live on the instance, so choices are kept between showings of the same popup.
     */
    private boolean is_all = false, is_product = false, is_case = false, is_brand = false, is_sp_case = false, is_lamp_template = false;

    @Override
    public void onClick(View v) {
        if (v == ll_all) {
            // Each option toggles on its own; selecting "all" does not change the other flags.
            is_all = !is_all;
            setBtnSelect();
        } else if (v == ll_product) {
            is_product = !is_product;
            setBtnSelect();
        } else if (v == ll_case) {
            is_case = !is_case;
            setBtnSelect();
        } else if (v == ll_brand) {
            is_brand = !is_brand;
            setBtnSelect();
        } else if (v == ll_lamp_template) {
            is_lamp_template = !is_lamp_template;
            setBtnSelect();
        } else if (v == ll_sp_case) {
            is_sp_case = !is_sp_case;
            setBtnSelect();
        } else if (v == tv_reset) {
            // Reset selects "all" alone, unlike the initial state where nothing is selected.
            is_all = true;
            is_product = false;
            is_case = false;
            is_brand = false;
            is_lamp_template = false;
            is_sp_case = false;
            setBtnSelect();
        } else if (v == tv_ok) {
            dismiss();
            // With nothing selected every value stays an empty string; otherwise each becomes "1"
            // when set and "2" when not, so only case set gives "2","1","2","2","2","2" in
            // onSelect order.
            String is_all_str = "", is_product_str = "", is_case_str = "", is_brand_str = "", is_sp_case_str = "", is_lamp_template_str = "";
            if (is_all || is_case || is_product || is_brand || is_lamp_template || is_sp_case) {
                is_all_str = is_all ? "1" : "2";
                is_case_str = is_case ? "1" : "2";
                is_product_str = is_product ? "1" : "2";
                is_brand_str = is_brand ? "1" : "2";
                is_sp_case_str = is_sp_case ? "1" : "2";
                is_lamp_template_str = is_lamp_template ? "1" : "2";
            }
            // Argument order is all, case, product, brand, sp_case, lamp_template, which differs
            // from the field order.
            onSelect(is_all_str, is_case_str, is_product_str, is_brand_str, is_sp_case_str, is_lamp_template_str);
        }
    }

    private void setBtnSelect() {
        ll_all.setSelected(is_all);
        ll_product.setSelected(is_product);
        ll_case.setSelected(is_case);
        ll_brand.setSelected(is_brand);
        ll_sp_case.setSelected(is_sp_case);
        ll_lamp_template.setSelected(is_lamp_template);
        // INVISIBLE rather than GONE keeps each row's layout in place when its tick hides.
        iv_all.setVisibility(is_all ? View.VISIBLE : View.INVISIBLE);
        iv_product.setVisibility(is_product ? View.VISIBLE : View.INVISIBLE);
        iv_case.setVisibility(is_case ? View.VISIBLE : View.INVISIBLE);
        iv_brand.setVisibility(is_brand ? View.VISIBLE : View.INVISIBLE);
        iv_sp_case.setVisibility(is_sp_case ? View.VISIBLE : View.INVISIBLE);
        iv_lamp_template.setVisibility(is_lamp_template ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Receives the encoded choice after the popup has been dismissed.
     */
    public abstract void onSelect(String is_all, String is_case, String is_product, String is_brand, String is_sp_case, String is_lamp_template);

}

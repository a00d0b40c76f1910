/*
 * Shows quick quotations with id, title, computed amount, creation time and person in charge. The
 * amount is price plus service price, minus a flat subtraction when one is set, otherwise scaled
 * by a percentage discount. The "more" action passes the same choice to the listener as a type
 * code and value. Tapping a row marks it read, redraws the list and opens the quotation detail
 * screen.
 */
package com.dranonix.mine.adapter;

import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CustomerQuickQuotationBean;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.mine.R;
import com.dranonix.mine.activity.customer.CustomerQuotationInfoActivity;

import java.text.DecimalFormat;

public class CustomerQuickQuotationAdapter extends BaseViewAdapter<CustomerQuickQuotationBean> {

    /**
     * Null until set; each action checks it before calling.
     */
    OnItemClickListener onItemClickListener;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public CustomerQuickQuotationAdapter() {
        super(R.layout.item_customer_quick_quotation);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerQuickQuotationBean item) {
        helper.setText(R.id.scheme_id_value_tv, item.id);
        // readrecord "2" wraps the plan name in the text_tip_1 HTML string; any other value shows
        // the bare name.
        if ("2".equals(item.readrecord)) {
            helper.setText(R.id.title_tv, Html.fromHtml(mContext.getString(com.dranonix.quotation.R.string.text_tip_1, item.plan_name)));
        } else {
            helper.setText(R.id.title_tv, item.plan_name);
        }
        int subtraction = NumberUtils.str2Int(item.getSubtraction());
        int discount = NumberUtils.str2Int(item.getDiscount());
        double price = NumberUtils.str2Double(item.price);
        double service_price = NumberUtils.str2Double(item.getService_price());
        double amout = price + service_price;
        // A subtraction wins over a discount, and a discount applies only from 1 to 99. Price 100
        // and service 20 with discount 80 give 120 × 0.8 = 96, shown as "¥96.00"; with subtraction
        // 10 the amount is 110 whatever the discount.
        if (subtraction != 0) {
            amout = amout - subtraction;
        } else if (discount < 100 && discount > 0) {
            amout = amout * (discount / 100.0);
        }
        helper.setText(R.id.quotation_amount_value_tv, "¥" + decimalFormat.format(amout));
        helper.setText(R.id.creation_time_value_tv, item.create_time);
        helper.setText(R.id.responsible_person_value_tv, item.realname);
        helper.getView(R.id.more_tv).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Type 1 carries the subtraction, type 0 the discount, and -1 with value "0" means
                // neither applies; service_price goes out as double text, e.g. "20.0".
                int type = -1;
                String value = "0";
                if (subtraction != 0) {
                    value = subtraction + "";
                    type = 1;
                } else if (discount < 100 && discount > 0) {
                    value = discount + "";
                    type = 0;
                }
                onItemClickListener.onMore(item.id, item.realname + item.plan_name, item.plan_name, item.customer_name, item.tel, type + "", value, service_price + "");
            }
        });
        helper.getView(R.id.share_tv).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onShare(item.id, item.realname + item.plan_name);
            }
        });
        helper.itemView.setOnClickListener(v -> {
            // Setting readrecord to "1" makes the next bind show the plain title instead of the
            // text_tip_1 form.
            item.readrecord = "1";
            notifyDataSetChanged();
            CustomerQuotationInfoActivity.startActivity(mContext, item.id);
        });
    }

    public interface OnItemClickListener {
        void onShare(String id, String title);

        void onMore(String id, String title, String original_title, String customer_name, String tel, String subtraction_type, String value, String service_price);

    }
}

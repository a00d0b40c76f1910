/*
 * Binds each ShoppingBean to the full quotation row, which adds customer name and phone to the
 * title, amount, creation time and responsible person. Tapping the row opens
 * SingleQuotationInfoActivity with the bean's id. The "more" and "share" views pass the bean to a
 * listener that the host sets. Apart from the layout and the extra customer fields, it behaves
 * like SingleQuotationAdapter.
 */
package com.dranonix.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ShoppingBean;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.mine.R;
import com.dranonix.mine.activity.customer.SingleQuotationInfoActivity;

import java.text.DecimalFormat;

public class SingleQuotationAllAdapter extends BaseViewAdapter<ShoppingBean> {
    Context context;

    public SingleQuotationAllAdapter(Context context) {
        super(R.layout.item_all_single_quotation);
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Optional; it remains null until the host sets it, and both click handlers skip the call in
     * that case.
     */
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onMore(ShoppingBean shoppingBean);

        void onShare(ShoppingBean shoppingBean);
    }

    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected void convert(BaseViewHolder helper, ShoppingBean bean) {
        helper.setText(R.id.title_tv, bean.getShopping_name());
        helper.setText(R.id.customer_name_value_tv, bean.getCustomer_name());
        helper.setText(R.id.customer_phone_value_tv, bean.getCustomer_tel());
        // The price goes through String.valueOf, then NumberUtils.str2Double, then the two-decimal
        // format, e.g. 8 becomes "¥8.00".
        helper.setText(R.id.quotation_amount_value_tv, "¥" + decimalFormat.format(NumberUtils.str2Double(String.valueOf(bean.getPrice()))));
        helper.setText(R.id.creation_time_value_tv, bean.getCreate_time());
        helper.setText(R.id.responsible_person_value_tv, bean.getRealname());
        // Each bind installs new handlers that capture this bean, which keeps recycled rows from
        // acting on an earlier item.
        helper.getView(R.id.more_tv).setOnClickListener(view -> {
            if (null != onItemClickListener) onItemClickListener.onMore(bean);
        });
        helper.getView(R.id.share_tv).setOnClickListener(view -> {
            if (null != onItemClickListener) onItemClickListener.onShare(bean);
        });
        helper.itemView.setOnClickListener(v -> {
            SingleQuotationInfoActivity.newInstance(context, bean.getId());
        });
    }
}

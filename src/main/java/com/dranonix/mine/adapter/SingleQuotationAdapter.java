/*
 * Binds each ShoppingBean quotation to a list row showing its name, creation time, price with two
 * decimals, and responsible person. Tapping the row opens SingleQuotationInfoActivity for the
 * bean's id. The "more" and "share" views pass the bean to an optional listener that the host sets
 * through setOnItemClickListener.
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

public class SingleQuotationAdapter extends BaseViewAdapter<ShoppingBean> {
    Context context;

    public SingleQuotationAdapter(Context context) {
        super(R.layout.layout_item_single_quotation);
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stays null until setOnItemClickListener is called, so both click handlers check it and do
     * nothing without a listener.
     */
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onMore(ShoppingBean shoppingBean);

        void onShare(ShoppingBean shoppingBean);
    }

    /**
     * The "0.00" pattern always prints two decimals, e.g. a price string "12.5" parsed to 12.5
     * shows as "¥12.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected void convert(BaseViewHolder helper, ShoppingBean item) {
        helper.setText(R.id.tv_name, item.getShopping_name());
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_price, "¥" + decimalFormat.format(NumberUtils.str2Double(item.getPrice())));
        helper.setText(R.id.tv_responsible_person, item.getRealname());
        // Handlers are reassigned on every bind, so a recycled row always acts on the bean it
        // currently shows.
        helper.itemView.setOnClickListener(v -> {
            SingleQuotationInfoActivity.newInstance(context, item.getId());
        });
        helper.getView(R.id.more_tv).setOnClickListener(v -> {
            if (null != onItemClickListener) onItemClickListener.onMore(item);
        });
        helper.getView(R.id.share_tv).setOnClickListener(v -> {
            if (null != onItemClickListener) onItemClickListener.onShare(item);
        });
    }
}

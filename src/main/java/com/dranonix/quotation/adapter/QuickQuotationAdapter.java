/*
 * Lists saved quotations. Each row shows the scheme id, customer, phone, update time and
 * responsible person, plus a final amount. The amount comes from price and service price, less
 * either a fixed reduction or a percentage discount. Taps on the more and share buttons go to an
 * OnItemClickListener set by the host screen. A tap on the row itself marks the quotation read,
 * redraws that row and opens QuotationInfoActivity for the quotation's id.
 */
package com.dranonix.quotation.adapter;

import android.text.Html;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.QuickQuotationBean;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.quotation.QuotationInfoActivity;
import com.dranonix.quotation.R;
import com.dranonix.quotation.widget.MoreActionPop;

import java.text.DecimalFormat;

/**
 * 我的报价诶
 */
public class QuickQuotationAdapter extends BaseViewAdapter<QuickQuotationBean> {

    /**
     * Optional. While it is null, taps on more and share do nothing.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public QuickQuotationAdapter() {
        super(R.layout.item_quick_quotation);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickQuotationBean item) {
        helper.setText(R.id.scheme_id_value_tv, item.id);
        helper.setText(R.id.customer_name_value_tv, item.customer_name);
        // A readrecord of "2" renders the title through the text_tip_1 HTML template, with the
        // plan name as its argument. Any other value shows the plain name. The row click sets it
        // to "1", so the template shows only until the quotation is opened.
        if (item.getReadrecord().equals("2")) {
            helper.setText(R.id.title_tv, Html.fromHtml(mContext.getString(R.string.text_tip_1, item.plan_name)));
        } else {
            helper.setText(R.id.title_tv, item.plan_name);
        }
        helper.setText(R.id.customer_phone_value_tv, item.tel);

        int subtraction = NumberUtils.str2Int(item.getSubtraction());// 优惠减免
        int discount = NumberUtils.str2Int(item.getDiscount()); // 优惠折扣
        double originalPrice = NumberUtils.str2Double(item.price) + NumberUtils.str2Double(item.service_price);// 原价
        double realPrice = 0;

        // A non-zero reduction wins and the discount is ignored. Otherwise a discount strictly
        // between 0 and 100 is read as a percentage. E.g. price 100 and service 20 give 120. A
        // reduction of 10 gives 110. A reduction of 0 with discount 80 gives 120 × 0.80 = 96,
        // shown as ¥96.00. Discount 0 or 100 leaves 120.
        if (subtraction != 0) {
            realPrice = originalPrice - subtraction;
        } else {
            if (discount < 100 && discount > 0) {
                realPrice = originalPrice * ((double) discount / 100);
            } else {
                realPrice = originalPrice;
            }
        }
        helper.setText(R.id.quotation_amount_value_tv, "¥" + decimalFormat.format(realPrice));
        helper.setText(R.id.creation_time_value_tv, item.update_time);
        helper.setText(R.id.responsible_person_value_tv, item.realname);
        helper.getView(R.id.more_tv).setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMore(item);
            }
        });
        helper.getView(R.id.share_tv).setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.share(item);
            }
        });
        helper.itemView.setOnClickListener(view -> {
            // Readrecord is changed before notifyItemChanged so that the rebind shows the plain
            // title. The position is read at click time, so it follows the row if the list has
            // shifted since binding.
            item.setReadrecord("1");
            notifyItemChanged(helper.getAdapterPosition());
            QuotationInfoActivity.startActivity(mContext, item.id);
        });
    }

    private void showBottomMore(QuickQuotationBean item) {
        FragmentActivity activity = (FragmentActivity) mContext;
        MoreActionPop filterMenuPop = new MoreActionPop(activity);

        filterMenuPop.setCurrentItem(item);
        filterMenuPop.showBottomCenter(activity.getWindow().getDecorView());
    }

    /**
     * Implemented by the host to handle the share and more actions for one quotation.
     */
    public interface OnItemClickListener {

        void share(QuickQuotationBean bean);

        void onMore(QuickQuotationBean bean);
    }
}

/*
 * Shows one customer's quotation plans. Each row gets a plan id, designer, title, computed quote
 * amount, creation time and owner, plus "more" and "share" actions that go to a listener. Plans
 * whose readrecord is "2" get a highlighted title built from an HTML string resource. Tapping the
 * row sets readrecord to "1", refreshes the list and opens the plan detail screen for this plan
 * and the customer id given at construction.
 */
package com.dranonix.mine.adapter;

import android.content.Context;
import android.text.Html;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CustomerKujialePlanBean;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.mine.R;
import com.dranonix.mine.activity.customer.CustomerKuJiaLePlanInfoActivity;

import java.text.DecimalFormat;

public class KujialePlanAdapter extends BaseViewAdapter<CustomerKujialePlanBean> {
    /**
     * Always two decimals, for example 1080 is shown as "1080.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化小数
    Context context;
    KujialePlanAdapter.OnItemClickListener onItemClickListener;
    /**
     * Passed unchanged to the detail screen for every plan in this list.
     */
    String customer_id;

    public KujialePlanAdapter(Context context, String customer_id) {
        super(R.layout.layout_item_kujiale_plan);
        this.context = context;
        this.customer_id = customer_id;
    }

    public interface OnItemClickListener {
        void onMore(CustomerKujialePlanBean bean);

        void onShare(CustomerKujialePlanBean bean);
    }

    public void setOnItemClickListener(KujialePlanAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerKujialePlanBean bean) {
        helper.setText(R.id.plan_id_value_tv, bean.getId());
        helper.setText(R.id.designer_realname_value_tv, bean.getDesign_realname());
        // The string resource is passed through Html.fromHtml so that its markup styles the title;
        // any other readrecord value shows the plain name.
        if (("2").equals(bean.getReadrecord())) {
            helper.setText(R.id.title_tv, Html.fromHtml(mContext.getString(com.dranonix.quotation.R.string.text_tip_1,bean.getPlan_name())));
        }else{
            helper.setText(R.id.title_tv, bean.getPlan_name());
        }

        // A nonzero fixed reduction takes precedence and the discount is then ignored. A discount
        // is applied only when it lies strictly between 0 and 100. Example: price "1000", service
        // "200", subtraction 0, discount 90 gives 1200 × 0.9 = 1080.00. With subtraction 50 the
        // result is 1150.00 whatever the discount is.
        int subtraction = NumberUtils.str2Int(bean.getSubtraction());
        int discount = NumberUtils.str2Int(bean.getDiscount());
        double total = NumberUtils.str2Double(bean.getPrice())+NumberUtils.str2Double(bean.getService_price());
        if (subtraction != 0) {
            total -= subtraction;
        }else {
            if(discount < 100 && discount > 0){
                total = total * (double) (discount / 100.0d);
            }
        }
        helper.setText(R.id.quotation_amount_value_tv, "¥" + decimalFormat.format(total));//报价金额
        helper.setText(R.id.creation_time_value_tv, bean.getCreate_time());//创建时间
        helper.setText(R.id.responsible_person_value_tv, bean.getRealname());//负责人

        helper.getView(R.id.more_tv).setOnClickListener(view -> {
            if (onItemClickListener != null){
                onItemClickListener.onMore(bean);
            }
        });

        helper.getView(R.id.share_tv).setOnClickListener(view -> {
            if (onItemClickListener != null){
                onItemClickListener.onShare(bean);
            }
        });

        // The flag is changed before the refresh so that the row is rebound with the plain title;
        // the whole list is rebound, not just this row.
        helper.itemView.setOnClickListener(view -> {
            bean.setReadrecord("1");
            notifyDataSetChanged();
            CustomerKuJiaLePlanInfoActivity.startActivity(mContext,bean.getId(),customer_id);
        });

    }
}

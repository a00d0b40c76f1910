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

/**
 * Shows quotation plans across customers. Each row carries the customer name and phone and the
 * same computed quote amount, time and owner fields. The title is highlighted through an HTML
 * string resource when readrecord is "2". The "more" and "share" taps go to a listener. A row tap
 * marks the plan as read ("1"), rebinds only that row and opens the detail screen with the
 * customer id taken from the plan itself.
 */
public class KujialePlanAllAdapter extends BaseViewAdapter<CustomerKujialePlanBean> {
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化小数
    Context context;
    KujialePlanAllAdapter.OnItemClickListener onItemClickListener;

    public KujialePlanAllAdapter(Context context) {
        super(R.layout.layout_item_kujiale_plan_all);
        this.context = context;
    }

    public interface OnItemClickListener {
        void onMore(CustomerKujialePlanBean bean);
        void onShare(CustomerKujialePlanBean bean);
    }

    public void setOnItemClickListener(KujialePlanAllAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerKujialePlanBean bean) {
        // The title view and string are looked up through the quotation module's R class, so the
        // layout must contain that module's title_tv id.
        if ("2".equals(bean.getReadrecord())){
            helper.setText(com.dranonix.quotation.R.id.title_tv, Html.fromHtml(mContext.getString(com.dranonix.quotation.R.string.text_tip_1, bean.getPlan_name())));
        }else {
            helper.setText(com.dranonix.quotation.R.id.title_tv,  bean.getPlan_name());
        }
        helper.setText(R.id.plan_id_value_tv, bean.getId());
        helper.setText(R.id.customer_name_value_tv, bean.getCustomer_name());
        helper.setText(R.id.customer_tel_value_tv, bean.getTel());
        helper.setText(R.id.designer_realname_value_tv, bean.getDesigner_realname());

        // The fixed reduction wins over the discount, and the discount applies only between 1 and
        // 99. Example: price "500", service "100", subtraction 0, discount 80 gives 600 × 0.8 =
        // "¥480.00".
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

        // Taps are dropped when no listener has been set.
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

        // notifyItemChanged uses the holder's current adapter position, so only this row is
        // redrawn with its plain title.
        helper.itemView.setOnClickListener(view -> {
            bean.setReadrecord("1");
            notifyItemChanged(helper.getAdapterPosition());
            CustomerKuJiaLePlanInfoActivity.startActivity(mContext,bean.getId(),bean.getCustomer_id());
        });

    }
}

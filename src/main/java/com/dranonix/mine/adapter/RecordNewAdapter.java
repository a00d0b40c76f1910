/*
 * Binds a full store-visit record: entry-time heading, customer name with a title chosen by sex,
 * customer-info link text, staff job title and name, visitor count, phone, duration and a
 * visit-count badge. Taps on the customer-info and record-info sections are registered as child
 * clicks for the host.
 */
package com.dranonix.mine.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CustomerRecode;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.mine.R;

/**
 * 说明: 新版进出店记录
 */
public class RecordNewAdapter extends BaseViewAdapter<CustomerRecode> {

    public RecordNewAdapter() {
        super(R.layout.item_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerRecode item) {
        // Readrecord "2" renders the time through the text_tip_2 HTML string. Any other value
        // shows the plain time followed by 进店.
        if (item.getReadrecord().equals("2"))
            helper.setText(com.dranonix.quotation.R.id.tv_title, Html.fromHtml(mContext.getString(R.string.text_tip_2, item.getDatetime())));
        else
            helper.setText(com.dranonix.quotation.R.id.tv_title, item.getDatetime() + " 进店");

        // Sex "1" gets the 先生 suffix. Any other value, empty included, gets 女士.
        String custSex = TextUtils.equals("1", item.getCustomer_sex()) ? " 先生" : " 女士";
        helper.setText(R.id.tv_customer_name, item.getCustomer_name() + custSex);
        // An empty customer id shows the 添加客户资料 prompt, and otherwise 客户资料 is shown.
        helper.setText(R.id.tv_customer_info, TextUtils.isEmpty(item.getCustomer_id()) ? "添加客户资料" : "客户资料");

        helper.setText(R.id.tv_name, item.getJobtitle() + " " + item.getRealname());
        helper.setText(R.id.tv_num, item.getNum() + "人");
        String tel = TextUtils.isEmpty(item.getCustomer_tel()) ? "未登记" : item.getCustomer_tel();
        helper.setText(R.id.tv_tel, tel);
        helper.setText(R.id.tv_time, item.getTime() + "min");

        TextView tv_record_time = helper.getView(R.id.tv_record_time);
        int nums = NumberUtils.str2Int(item.getRecord_time_type());
        // The badge is made visible before choosing its text, so a recycled row that hid it can
        // show it again.
        tv_record_time.setVisibility(View.VISIBLE);
        // 1 and 2 get their own labels, 3 or more share 多次进店, and 0 or below hides the badge.
        if (nums == 1) {
            tv_record_time.setText("一次进店");
        } else if (nums == 2) {
            tv_record_time.setText("二次进店");
        } else if (nums > 2) {
            tv_record_time.setText("多次进店");
        } else {
            tv_record_time.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.ll_customer_info);
        helper.addOnClickListener(R.id.ll_record_info);
    }
}

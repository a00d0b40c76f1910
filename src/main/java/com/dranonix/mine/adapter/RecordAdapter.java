/*
 * Binds each RecordList entry to an item_record row and turns raw fields into display text. It
 * builds a title from the visit time, adds a form of address by sex, and picks a label by whether
 * a customer id exists. It also shows the visitor count, the phone and the length of stay, each
 * with its unit.
 */
package com.dranonix.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.RecordList;
import com.dranonix.mine.R;

/**
 * 进出店记录 of one month: who came, when, for how long, and who served them.
 */
public class RecordAdapter extends BaseViewAdapter<RecordList> {

    public RecordAdapter() {
        super(R.layout.item_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordList item) {
        helper.setText(R.id.tv_title, item.getDatetime() + " 进店");
        // Only customer_sex "1" gets " 先生". Anything else, null included, gets " 女士".
        String custSex = TextUtils.equals("1", item.getCustomer_sex()) ? " 先生" : " 女士";
        helper.setText(R.id.tv_customer_name, item.getCustomer_name() + custSex);
        // An empty or null customer_id gets the prompt to add customer details, and any other
        // value gets the plain label.
        helper.setText(R.id.tv_customer_info, TextUtils.isEmpty(item.getCustomer_id()) ? "添加客户资料" : "客户资料");
        helper.setText(R.id.tv_name, item.getJobtitle() + " " + item.getRealname());
        helper.setText(R.id.tv_num, item.getNum() + "人");
        helper.setText(R.id.tv_tel, TextUtils.isEmpty(item.getCustomer_tel()) ? "未登记" : item.getCustomer_tel());
        helper.setText(R.id.tv_time, item.getTime() + "min");
        helper.setGone(R.id.tv_record_time, false);
    }
}

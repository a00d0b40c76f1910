/*
 * Shows a customer's store visits, one row per record with its date, stay length in minutes and
 * number of matched spaces; the browse button is a child click the host handles.
 */
package com.dranonix.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CustomerRecode;
import com.dranonix.mine.R;

public class CustomerRecordAdapter extends BaseViewAdapter<CustomerRecode> {
    public CustomerRecordAdapter() {
        super(R.layout.item_customer_recode);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerRecode item) {
        helper.setText(R.id.tv_date, item.getDatetime() + " 进店记录");
        helper.setText(R.id.tv_time, ("逗留时长：" + item.getTime() + "min"));
        helper.setText(R.id.tv_num, ("搭配空间：" + item.getNum() + " 个"));
        helper.addOnClickListener(R.id.btn_browse);
    }
}

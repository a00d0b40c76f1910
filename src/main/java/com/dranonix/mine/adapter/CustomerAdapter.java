/*
 * Fills one item_customer row per CustomerBean: the customer's name and phone, then the staff job
 * title and real name on one line.
 */
package com.dranonix.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CustomerBean;
import com.dranonix.mine.R;

/**
 * 客户列表: name, phone and the staff member the customer belongs to.
 */
public class CustomerAdapter extends BaseViewAdapter<CustomerBean> {

    public CustomerAdapter() {
        super(R.layout.item_customer);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBean item) {
        helper.setText(R.id.tv_name, item.getCustomer_name());
        helper.setText(R.id.tv_tel, item.getCustomer_tel());
        // String concatenation turns a null job title or name into the text null rather than
        // leaving it blank.
        helper.setText(R.id.tv_job, item.getJobtitle() + " " + item.getRealname());
    }
}

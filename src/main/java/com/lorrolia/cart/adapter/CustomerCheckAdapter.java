/*
 * Binds each CustomerBean to an item_customer_check row, filling name, phone, and a reception line
 * built from realname and jobtitle.
 */
package com.lorrolia.cart.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrolia.cart.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CustomerBean;

public class CustomerCheckAdapter extends BaseViewAdapter<CustomerBean> {

    public CustomerCheckAdapter() {
        super(R.layout.item_customer_check);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBean item) {
        helper.setText(R.id.tv_name, item.getCustomer_name());
        helper.setText(R.id.tv_tel, item.getCustomer_tel());
        // String concatenation turns a null realname or jobtitle into the text "null" rather than
        // failing.
        helper.setText(R.id.tv_job, "接待：" + item.getRealname() + " " + item.getJobtitle());
    }
}

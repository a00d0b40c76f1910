/*
 * Shows grouped customer fields as a two-level list. Each outer row sets its group title, then
 * builds a nested RecyclerView whose child adapter shows that group's items as title and value
 * pairs.
 */
package com.dranonix.mine.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CustomerItem;
import com.dranonix.mine.R;

/**
 * 客户资料: one block per field group, each field shown read-only as its name and value.
 */
public class CustomerInfoAdapter extends BaseViewAdapter<CustomerItem> {

    public CustomerInfoAdapter() {
        super(R.layout.item_customer_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerItem item) {
        helper.setText(R.id.tv_group_name, item.getCustomer_item_group_name());
        RecyclerView rv_child = helper.getView(R.id.recyclerView);
        rv_child.setLayoutManager(new LinearLayoutManager(mContext));
        // A fresh layout manager and child adapter are made on every bind, so a recycled outer row
        // never keeps the previous group's fields.
        BaseViewAdapter<CustomerItem.Item> childAdapter = new BaseViewAdapter<CustomerItem.Item>(R.layout.item_commerce_info_child) {
            @Override
            protected void convert(BaseViewHolder helper, CustomerItem.Item item) {
                helper.setText(R.id.tv_text_title, item.getCustomer_item_name());
                helper.setText(R.id.tv_text_value, item.getCustomer_item_value());
            }
        };
        rv_child.setAdapter(childAdapter);
        // setNewData replaces the child rows with this group's items, so an empty list shows only
        // the group title.
        childAdapter.setNewData(item.getItems());
    }
}

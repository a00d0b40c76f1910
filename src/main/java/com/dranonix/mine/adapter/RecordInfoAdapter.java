/*
 * Shows a customer's registration grouped by section. Each row prints a group name and nests a
 * vertical list. That list's anonymous adapter binds every CustomerItem.Item as a title and value
 * pair.
 */
package com.dranonix.mine.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CustomerItem;
import com.dranonix.mine.R;

/**
 * 说明: 客户的登记
 */
public class RecordInfoAdapter extends BaseViewAdapter<CustomerItem> {
    public RecordInfoAdapter() {
        super(R.layout.item_record_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerItem item) {
        helper.setText(R.id.tv_group_name, item.getCustomer_item_group_name());

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The count check stops a rebound row from adding a second divider on top of the one it
        // already has.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new LinearItemDecoration(LinearLayoutManager.VERTICAL, 2, Color.parseColor("#F2F3F5")));
        // A new inner adapter is created on each bind and given this group's items. A recycled row
        // therefore never keeps a previous group's entries.
        BaseViewAdapter<CustomerItem.Item> adapter = new BaseViewAdapter<CustomerItem.Item>(R.layout.item_record_info_check) {
            @Override
            protected void convert(BaseViewHolder helper2, CustomerItem.Item item2) {
                helper2.setText(R.id.tv_text_title, item2.getCustomer_item_name());
                helper2.setText(R.id.tv_text_value, item2.getCustomer_item_value());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getItems());
    }
}

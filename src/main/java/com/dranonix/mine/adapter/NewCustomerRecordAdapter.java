/*
 * Shows one store-entry record: duration with a min suffix, visitor count, staff name and entry
 * time. The divider is hidden on the last row. Taps on the layout view are registered through
 * addOnClickListener as child clicks.
 */
package com.dranonix.mine.adapter;

import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CustomerRecode;
import com.dranonix.mine.R;

/**
 * 说明: 新版进出店记录
 */
public class NewCustomerRecordAdapter extends BaseViewAdapter<CustomerRecode> {
    /**
     * Row count supplied by the caller through setSize, not taken from the data, so it decides
     * which row counts as last.
     */
    int size = 0;

    public void setSize(int size) {
        this.size = size;
    }

    public NewCustomerRecordAdapter() {
        super(R.layout.item_customer_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerRecode item) {
        helper.setText(R.id.tv_time, item.getTime() + "min");
        helper.setText(R.id.tv_num, item.getNum() + " 个");
        helper.setText(R.id.tv_name, item.getRealname());
        // Readrecord "2" formats the entry time through the text_tip_1 HTML string resource. Any
        // other value shows it as plain text.
        if ("2".equals(item.getReadrecord())) {
            helper.setText(R.id.tv_date_time, Html.fromHtml(mContext.getString(com.dranonix.quotation.R.string.text_tip_1, item.getDatetime() + "   进店")));
        } else {
            helper.setText(R.id.tv_date_time, item.getDatetime() + "   进店");
        }
        // With setSize(5) the row at position 4 hides its divider. With the default 0 no position
        // matches, so every divider shows.
        helper.getView(R.id.line).setVisibility(helper.getAbsoluteAdapterPosition() == size - 1 ? View.INVISIBLE : View.VISIBLE);
        helper.addOnClickListener(R.id.layout);
    }
}

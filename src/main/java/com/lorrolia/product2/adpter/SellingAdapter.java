/*
 * Adapter that shows each content item's name as a label ending in a colon.
 */
package com.lorrolia.product2.adpter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrolia.product2.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ContentMd;

public class SellingAdapter extends BaseViewAdapter<ContentMd> {
    public SellingAdapter() {
        super(R.layout.item_selling);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentMd item) {
        // A full-width colon is appended directly after the name.
        helper.setText(R.id.tv_value, item.getContent_name() + "：");
    }
}

/*
 * Puts each package attribute's name into one text cell; PackageAdapter uses it for the attribute
 * grid in each package row.
 */
package com.dranonix.quotation.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.PrestSpaceListItenSttrBean;
import com.dranonix.quotation.R;

public class PackageAttrAdapter extends BaseViewAdapter<PrestSpaceListItenSttrBean> {

    public PackageAttrAdapter() {
        super(R.layout.item_replace_package_attr);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrestSpaceListItenSttrBean item) {
        helper.setText(R.id.tv_item,item.getAttr_name());
    }
}

/*
 * Shows each ParamBean as its name followed by a full-width colon, with its value in a second text
 * view.
 */
package com.dranonix.common.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ParamBean;

public class ParamAdapter extends BaseViewAdapter<ParamBean> {
    public ParamAdapter() {
        super(R.layout.item_param);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParamBean item) {
        helper.setText(R.id.tv_name,item.getParam_name()+"：");
        helper.setText(R.id.tv_value,item.getParam_value());
    }
}

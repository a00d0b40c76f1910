/*
 * Shows each selling point of a house type as one line of text. TemplateHouseTypeAdapter creates
 * one of these for each row and fills it with that row's point list.
 */
package com.dranonix.template2.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.TemplateHouseTypePointBean;
import com.dranonix.template2.R;

public class TemplateHouseTypePointAdapter extends BaseViewAdapter<TemplateHouseTypePointBean> {

    public TemplateHouseTypePointAdapter() {
        super(R.layout.layout_item_template_point);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateHouseTypePointBean item) {
        helper.<TextView>getView(R.id.tv_name).setText(item.getPoint());
    }
}

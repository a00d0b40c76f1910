/*
 * Every row gets the same fixed values: the name text "00000", the icon_3d image and a visible
 * tv_update view, whatever string the row holds.
 */
package com.dranonix.ability.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.common.base.BaseViewAdapter;

/**
 * 考试结果列表
 */

public class ExamResult2Adapter extends BaseViewAdapter<String> {

    public ExamResult2Adapter() {
        super(R.layout.item_ability_one_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, "00000")
                .setImageResource(R.id.iv_logo, R.mipmap.icon_3d)
                .setVisible(R.id.tv_update,true)
        ;
    }

}

/*
 * Binds each AbilityItem1Bean row: its name text, its logo drawable, and whether the update marker
 * is visible according to isShowUpdate.
 */
package com.dranonix.ability.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.AbilityItem1Bean;

public class AbilityItem1Adapter extends BaseViewAdapter<AbilityItem1Bean> {

    public AbilityItem1Adapter() {
        super(R.layout.item_ability_one_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AbilityItem1Bean item) {
        // resId goes straight to setImageResource, so it must be a valid drawable resource id.
        helper.setText(R.id.tv_name, item.name).setImageResource(R.id.iv_logo, item.resId).setVisible(R.id.tv_update, item.isShowUpdate);
    }
}

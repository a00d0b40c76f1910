/*
 * Shows one attribute option per cell. A tap flips the bean's checked flag and redraws only that
 * cell. Any number of options in a group can be checked at once, and the change is held in the
 * beans of the slist that was passed in.
 */
package com.dranonix.quotation.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.PrestSpaceAttrListItemChildBean;
import com.dranonix.quotation.R;

public class SpaceAttrListChildAdapter extends BaseViewAdapter<PrestSpaceAttrListItemChildBean> {

    public SpaceAttrListChildAdapter() {
        super(R.layout.item_screen_slist);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrestSpaceAttrListItemChildBean item) {
        helper.setText(R.id.tv_item, item.getAttr_name());
        helper.getView(R.id.layout).setSelected(item.isChecked());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setChecked(!item.isChecked());
                notifyItemChanged(helper.getAdapterPosition());
            }
        });
    }
}

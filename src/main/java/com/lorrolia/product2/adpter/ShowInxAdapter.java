/*
 * Index adapter for show group names. The row whose layout position equals the stored index shows
 * its icon and name as selected.
 */
package com.lorrolia.product2.adpter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrolia.product2.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ProductShow;

public class ShowInxAdapter extends BaseViewAdapter<ProductShow> {

    public ShowInxAdapter() {
        super(R.layout.item_show_inx);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductShow item) {
        ImageView icon_check = helper.getView(R.id.icon_check);
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getGroup_name());

        int layoutPosition = helper.getLayoutPosition();
        icon_check.setSelected(index == layoutPosition);
        tv_name.setSelected(index == layoutPosition);
    }

    /**
     * Starts at 0, so the first row is selected until setCheckIndex is called. That method rebinds
     * every row, which clears the old selection.
     */
    private int index;

    public void setCheckIndex(int index){
        this.index = index;
        this.notifyDataSetChanged();
    }


}

/*
 * Renders group names as tabs and marks the row at position select as selected, on both its title
 * and its underline image.
 */
package com.dranonix.product.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ProductFittingGroup;
import com.dranonix.product.R;

public class ProductFittingGroupAdapter extends BaseViewAdapter<ProductFittingGroup> {
    public ProductFittingGroupAdapter() {
        super(R.layout.item_product_fitting_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductFittingGroup item) {
        TextView tvTitle = helper.getView(R.id.tv_name);
        tvTitle.setText(item.getGroup_name());
        ((ImageView) helper.getView(R.id.line)).setSelected(helper.getAdapterPosition() == select);
        tvTitle.setSelected(helper.getAdapterPosition() == select);
    }

    /**
     * Adapter position of the highlighted group, the first group by default; a value outside the
     * list highlights none.
     */
    private int select = 0;

    public void setSelect(int select) {
        this.select = select;
        // A full refresh also redraws the previously selected row as unselected.
        notifyDataSetChanged();
    }
}

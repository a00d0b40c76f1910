/*
 * Shows each space type's name. Rows whose isExpand flag is set are drawn selected, with the left
 * icon shown. The adapter changes no state itself and only passes taps to its listener.
 */
package com.dranonix.quotation.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.PrestSpaceTypeListItemBean;
import com.dranonix.quotation.R;

public class SpaceTypeListLeftAdapter extends BaseViewAdapter<PrestSpaceTypeListItemBean> {

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SpaceTypeListLeftAdapter() {
        super(R.layout.item_type_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrestSpaceTypeListItemBean item) {
        helper.setText(R.id.tv_name, item.getType_name());
        helper.itemView.setSelected(item.isExpand());
        // GONE rather than INVISIBLE, so unmarked rows leave no space for the icon.
        helper.getView(R.id.iv_left).setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);

        // A tap does not change isExpand here. The listener must update the flags and refresh the
        // list, or nothing changes on screen.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(PrestSpaceTypeListItemBean item);
    }
}

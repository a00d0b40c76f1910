/*
 * Shows space names in rows whose highlight follows each item's isSelect flag. Taps go to an
 * optional listener along with the item and its current adapter position. Nothing here changes the
 * flag, so the selection changes only when the items are updated and the list is redrawn by the
 * caller.
 */
package com.dranonix.template2.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.TemplateSpaceItemBean;
import com.dranonix.template2.R;

public class SampleRoomSpaceAdapter extends BaseViewAdapter<TemplateSpaceItemBean> {
    SampleRoomSpaceAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(SampleRoomSpaceAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SampleRoomSpaceAdapter() {
        super(R.layout.layout_item_space);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateSpaceItemBean item) {
        LinearLayout layout = helper.getView(R.id.layout);
        layout.setSelected(item.isSelect());
        TextView tv_item = helper.getView(R.id.tv_item);
        tv_item.setText(item.getSpace_name());
        tv_item.setSelected(item.isSelect());
        layout.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // getAdapterPosition is read when the tap happens, so it stays correct after
                // moves. It is RecyclerView.NO_POSITION (-1) if the row is being removed.
                onItemClickListener.onItemClick(item, helper.getAdapterPosition());
            }
        });
    }


    public interface OnItemClickListener {
        void onItemClick(TemplateSpaceItemBean item, int position);
    }
}

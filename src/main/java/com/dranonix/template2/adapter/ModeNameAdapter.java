/*
 * Shows mode names in rows whose highlight comes from each item's own isSelect flag. Taps go to a
 * listener along with the item and its current adapter position. A tap sets no flag here, so the
 * highlight moves only when the items are changed and the list is refreshed elsewhere.
 */
package com.dranonix.template2.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.TemplateSpaceDefaultModeBean;
import com.dranonix.template2.R;

public class ModeNameAdapter extends BaseViewAdapter<TemplateSpaceDefaultModeBean> {
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ModeNameAdapter() {
        super(R.layout.layout_item_mode_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateSpaceDefaultModeBean item) {
        LinearLayout layout = helper.getView(R.id.layout);
        layout.setSelected(item.isSelect());
        TextView tv_item = helper.getView(R.id.tv_item);
        tv_item.setText(item.getMode_name());
        tv_item.setSelected(item.isSelect());
        layout.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The position is read at tap time, not captured at bind time, so it reflects
                // later moves. It can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed.
                onItemClickListener.onItemClick(item, helper.getAdapterPosition());
            }
        });
    }


    public interface OnItemClickListener {
        void onItemClick(TemplateSpaceDefaultModeBean item,int position);
    }
}

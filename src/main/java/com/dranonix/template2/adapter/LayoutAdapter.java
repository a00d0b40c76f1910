/*
 * Binds ceiling-layout items to cards that show the layout name, highlights the card whose item id
 * equals the stored layout id, and passes card taps to an optional listener. A tap changes no
 * selection here. The caller sets it with setLayoutId, which redraws every row.
 */
package com.dranonix.template2.adapter;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.TemplateSpaceCeilingLayoutBean;
import com.dranonix.template2.R;

public class LayoutAdapter extends BaseViewAdapter<TemplateSpaceCeilingLayoutBean> {
    OnItemClickListener onItemClickListener;
    String layoutId = "";

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setLayoutId(String layoutId) {
        // Null is stored as an empty string so that convert can call equals on it without a null
        // check.
        this.layoutId = layoutId == null ? "" : layoutId;
        notifyDataSetChanged();
    }

    public LayoutAdapter() {
        // Reuses the ceiling item layout, so tv_item_name and cv_item must exist in that layout.
        super(R.layout.layout_item_ceiling);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateSpaceCeilingLayoutBean item) {
        TextView tvName = helper.getView(R.id.tv_item_name);
        tvName.setText(item.getLayout_name());
        CardView cvItem = helper.getView(R.id.cv_item);
        cvItem.setSelected(layoutId.equals(item.getId()));
        cvItem.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(TemplateSpaceCeilingLayoutBean item);
    }
}

/*
 * Binds ceiling items to cards that show the ceiling name, marks as selected the card whose item
 * id equals the stored ceiling id, and passes card taps to an optional listener. A tap does not
 * move the highlight. The caller chooses the selection through setCeilingId, which redraws every
 * row.
 */
package com.dranonix.template2.adapter;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.TemplateSpaceCeilingBean;
import com.dranonix.template2.R;

public class CeilingAdapter extends BaseViewAdapter<TemplateSpaceCeilingBean> {
    OnItemClickListener onItemClickListener;
    String ceilingId = "";

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setCeilingId(String ceilingId) {
        // Null is turned into an empty string so that convert can call equals on it without a null
        // check.
        this.ceilingId = ceilingId == null ? "" : ceilingId;
        notifyDataSetChanged();
    }

    public CeilingAdapter() {
        super(R.layout.layout_item_ceiling);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateSpaceCeilingBean item) {
        TextView tvName = helper.getView(R.id.tv_item_name);
        tvName.setText(item.getCeiling_name());
        CardView cvItem = helper.getView(R.id.cv_item);
        cvItem.setSelected(ceilingId.equals(item.getId()));
        // The listener is read when the tap happens, not when the row is bound, so a listener set
        // after binding still receives taps.
        cvItem.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(TemplateSpaceCeilingBean item);
    }
}

/*
 * Binds QuotationSpaceBean rows showing the space name, a check icon driven by each bean's expand
 * flag, and a highlight on the row whose position equals index. Row clicks are forwarded to an
 * optional OnItemClickListener together with the item and its position.
 */
package com.dranonix.casus.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.casus.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.QuotationSpaceBean;

public class CasusSpaceAdapter extends BaseViewAdapter<QuotationSpaceBean> {
    public interface OnItemClickListener {
        void onClick(QuotationSpaceBean item,int position);
    }

    OnItemClickListener onItemClickListener;
    /**
     * Highlighted position, 0 by default. setIndex changes it and rebinds all rows. It is
     * independent of the check icon.
     */
    int index=0;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CasusSpaceAdapter() {
        super(R.layout.layout_item_casus_space);
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotationSpaceBean item) {
        ((TextView) helper.getView(R.id.tv_name)).setText(item.getSpace_name());
        ((ImageView) helper.getView(R.id.iv_select)).setVisibility(item.isExpand()?View.VISIBLE:View.GONE);
        LinearLayout layout = helper.getView(R.id.layout);
        layout.setSelected(helper.getAdapterPosition()==index);
        // The listener is replaced on every bind. The position is read when the click happens, so
        // it reflects moves made since binding. Clicks are ignored while no listener is set.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(item, helper.getAdapterPosition());
                }
            }
        });
    }
}

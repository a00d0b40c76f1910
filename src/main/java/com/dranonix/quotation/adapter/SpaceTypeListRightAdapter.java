/*
 * Shows child space types, each with an icon that appears while the item is checked. A tap on a
 * checked row asks the listener to clear. A tap on an unchecked row reports that item. The adapter
 * does not change the checked flags itself.
 */
package com.dranonix.quotation.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.PrestSpaceTypeListItemChildBean;
import com.dranonix.quotation.R;

public class SpaceTypeListRightAdapter extends BaseViewAdapter<PrestSpaceTypeListItemChildBean> {

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public SpaceTypeListRightAdapter() {
        super(R.layout.item_type_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrestSpaceTypeListItemChildBean item) {
        helper.setText(R.id.tv_name, item.getType_name());
        // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned whether or not
        // they are checked.
        helper.getView(R.id.iv_left).setVisibility(item.isChecked() ? View.VISIBLE : View.INVISIBLE);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Tapping the checked row calls onClean instead of onItemClick, so a second
                    // tap on the same row acts as a deselect. Without a listener, taps are
                    // ignored.
                    if (item.isChecked()) {
                        onItemClickListener.onClean();
                    } else {
                        onItemClickListener.onItemClick(item);
                    }
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(PrestSpaceTypeListItemChildBean item);

        void onClean();
    }
}

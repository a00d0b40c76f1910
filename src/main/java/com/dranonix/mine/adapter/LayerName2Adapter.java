/*
 * Binds layer names into selectable cards and copies each bean's select flag onto both the card
 * and its text, so that selector drawables can show the current choice. A card tap reports the row
 * position and its bean to an optional listener. The adapter does not change any selection itself.
 */
package com.dranonix.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.LayerListBean;
import com.dranonix.mine.R;

public class LayerName2Adapter extends BaseViewAdapter<LayerListBean.LayerBean> {
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnDrawingList(int position, LayerListBean.LayerBean item);
    }

    public LayerName2Adapter() {
        super(R.layout.layout_item_layer_name_2);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final LayerListBean.LayerBean item) {
        CardView cv_item = helper.getView(R.id.cv_item);
        cv_item.setSelected(item.isSelect());
        TextView tv_item = helper.getView(R.id.tv_item);
        tv_item.setText(item.getLayer_name());
        tv_item.setSelected(item.isSelect());
        cv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read when the card is clicked rather than when it was bound,
                    // so it reflects any moves since binding. It can be NO_POSITION (-1) while the
                    // row is being removed.
                    onItemClickListener.OnDrawingList(helper.getAbsoluteAdapterPosition(), item);
                }
            }
        });
    }
}

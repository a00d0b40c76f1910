/*
 * Binds each LayerBean to a card showing its layer name. The card and text are marked selected
 * when the bean's isSelect is true. Card taps go to an optional OnItemClickListener along with the
 * row's absolute adapter position.
 */
package com.dranonix.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.LayerBean;
import com.dranonix.mine.R;

/**
 * 说明: 图层列表
 */
public class LayerNameAdapter extends BaseViewAdapter<LayerBean> {
    /**
     * Stays null until setOnItemClickListener is called, and taps made before then are dropped by
     * the null check below.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public LayerNameAdapter() {
        super(R.layout.layout_item_layer_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, LayerBean item) {
        CardView cardView = helper.getView(R.id.cv_item);
        cardView.setSelected(item.isSelect());
        TextView textView = helper.getView(R.id.tv_item);
        textView.setText(item.getLayer_name());
        textView.setSelected(item.isSelect());

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not at bind time, so a row that moved
                // after binding reports where it is now.
                if (onItemClickListener != null) {
                    onItemClickListener.OnDrawingList(helper.getAbsoluteAdapterPosition(), item);
                }
            }
        });
    }

    public interface OnItemClickListener {

        void OnDrawingList(int position, LayerBean drawingListBean);
    }
}

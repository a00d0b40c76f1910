/*
 * Binds SpaceLayerBean rows with the same layer layout as the edit adapter, keeping a parent index
 * and two listeners handed in at construction. Binding only gives each row's swipeable list a
 * vertical linear layout manager.
 */
package com.dranonix.mine.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.SpaceLayerBean;
import com.dranonix.mine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class LampLayoutLayerAdapter extends BaseViewAdapter<SpaceLayerBean> {

    int parentIndex;
    LampLayoutInfoEditAdapter.OnItemClickListener onItemClickListener;
    LampLayoutLayerAdapter.OnItemClickListener listener;

    /**
     * Stores the parent row index and both listeners as given.
     */
    public LampLayoutLayerAdapter(int parentIndex, LampLayoutInfoEditAdapter.OnItemClickListener onItemClickListener, LampLayoutLayerAdapter.OnItemClickListener listener) {
        super(R.layout.item_lamp_layout_floor_layer);
        this.parentIndex = parentIndex;
        this.onItemClickListener = onItemClickListener;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpaceLayerBean item) {
        SwipeRecyclerView layerRecyclerView = helper.getView(R.id.rv_item);
        layerRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Single callback for total changes.
     */
    public interface OnItemClickListener {
        void checkChange();
    }


}

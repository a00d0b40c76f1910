/*
 * Lists layers for editing; each row holds a swipeable list of that layer's spaces, driven by a
 * new LampLayoutInfoEditAdapter. Events from that inner adapter are relayed to this adapter's
 * listener with the layer's layout position added. That way the host learns the layer, space and
 * product together. Total changes and drawing requests pass through unchanged.
 */
package com.dranonix.mine.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.AccessoriesBean;
import com.dranonix.common.entity.DrawingBean;
import com.dranonix.common.entity.LayerBean;
import com.dranonix.common.entity.ProductListBean;
import com.dranonix.mine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class LampLayoutInfoLayerEditAdapter extends BaseViewAdapter<LayerBean> {

    /**
     * Must be set before rows raise events, because the relays call it without a null check.
     */
    OnItemClickListener onItemClickListener;

    public LampLayoutInfoLayerEditAdapter() {
        super(R.layout.item_lamp_layout_floor_layer);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LayerBean item) {
        SwipeRecyclerView layerRecyclerView = helper.getView(R.id.rv_item);
        layerRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each bind creates a new inner adapter and relay listener tied to this row's holder.
        LampLayoutInfoEditAdapter adapter = new LampLayoutInfoEditAdapter();
        adapter.setOnItemClickListener(new LampLayoutInfoEditAdapter.OnItemClickListener() {
            @Override
            public void delete(ProductListBean bean, int index) {
                // getLayoutPosition is read when the event fires, so it gives the layer row's
                // current position.
                onItemClickListener.delete(bean, index, helper.getLayoutPosition());
            }

            @Override
            public void repPart(ProductListBean bean, int index, int partIndex) {
                // The layer position is put in as the third argument, between the inner index and
                // partIndex.
                onItemClickListener.repPart(bean, index, helper.getLayoutPosition(), partIndex);
            }

            @Override
            public void addPart(ProductListBean bean, int index, int partIndex) {
                onItemClickListener.addPart(bean, index, helper.getLayoutPosition(), partIndex);
            }

            @Override
            public void delPart(AccessoriesBean bean, int index, int partIndex) {
                onItemClickListener.delPart(bean, index, helper.getLayoutPosition(), partIndex);
            }

            @Override
            public void checkChange() {
                onItemClickListener.checkChange();
            }

            @Override
            public void checked() {

            }

            @Override
            public void showDrawingList(List<DrawingBean> drawings_list, int index, String title) {
                onItemClickListener.showDrawingList(drawings_list, index, title);

            }
        });
        layerRecyclerView.setAdapter(adapter);
        // The layer's space list becomes the inner adapter's data after the adapter is attached.
        adapter.setNewData(item.getSpace_list());
    }

    /**
     * Host callbacks, the same as the inner ones except for carrying the layer position as an
     * extra index.
     */
    public interface OnItemClickListener {
        void delete(ProductListBean bean, int index, int partIndex);

        void repPart(ProductListBean bean, int index, int partIndex, int productIndex);

        void addPart(ProductListBean bean, int index, int partIndex, int productIndex);

        void delPart(AccessoriesBean bean, int index, int partIndex, int productIndex);

        void checkChange();

        void showDrawingList(List<DrawingBean> drawings_list, int index, String title);

    }


}

/*
 * Plain RecyclerView adapter over a caller-supplied list of SpaceLayerBean. Each row shows a layer
 * name, the layer's count price with two decimals, and a vertical nested list of the layer's
 * products built with LampLayoutProductAdapter. Views are inflated once per holder, and the nested
 * list's manager and adapter are set again on every bind.
 */
package com.dranonix.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonix.common.entity.SpaceLayerBean;
import com.dranonix.common.ui.NoScrollRecycler;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.mine.R;

import java.text.DecimalFormat;
import java.util.List;

public class SpaceLayerAdapter extends RecyclerView.Adapter<SpaceLayerAdapter.Holder> {
    private Context context;
    /**
     * Held by reference, not copied; getItemCount reads its size, so a caller that changes the
     * list must notify the adapter.
     */
    private List<SpaceLayerBean> dataList;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public SpaceLayerAdapter(Context context, List<SpaceLayerBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent and attachToRoot false, so the row's layout params come from
        // the RecyclerView without attaching the view twice.
        View view = LayoutInflater.from(context).inflate(R.layout.item_lamp_layout_space_layer, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final SpaceLayerBean bean = dataList.get(position);
        holder.tv_item.setText(bean.getLayer_name());

        // The count price string is parsed to a double and formatted, e.g. "35" shows "35.00"; a
        // parsed value of zero shows "0.00".
        double price = NumberUtils.str2Double(bean.getCount_price());
        holder.tv_item_price.setText(price == 0 ? "0.00" : decimalFormat.format(price));

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        holder.rv_pro.setLayoutManager(manager);
        // Nested scrolling is turned off so the inner product list does not scroll by itself and
        // the outer list handles scrolling.
        holder.rv_pro.setHasFixedSize(true);
        holder.rv_pro.setNestedScrollingEnabled(false);

        // A new product adapter per bind keeps each row bound to its own layer's product list.
        LampLayoutProductAdapter adapter = new LampLayoutProductAdapter(context, bean.getProduct_list());
        holder.rv_pro.setAdapter(adapter);
    }

    @Override
    public void onViewDetachedFromWindow(Holder holder) {
        super.onViewDetachedFromWindow(holder);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the three row views once when the holder is created, so binding does not call
     * findViewById again.
     */
    class Holder extends RecyclerView.ViewHolder {
        public TextView tv_item, tv_item_price;
        public NoScrollRecycler rv_pro;

        public Holder(View view) {
            super(view);
            tv_item_price = view.findViewById(R.id.tv_item_price);
            tv_item = view.findViewById(R.id.tv_item);
            rv_pro = view.findViewById(R.id.rv_pro);
        }
    }
}

/*
 * Builds the grouped menu: each MineItemBean row shows a group title and hosts a nested
 * three-column grid. A new MineSlistAdapter binds that grid's cells, holding the same Activity so
 * cell taps can navigate from it.
 */
package com.dranonix.mine.adapter;

import android.app.Activity;
import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.MineItemBean;
import com.dranonix.mine.R;

public class MineAdapter extends BaseViewAdapter<MineItemBean> {
    private Activity activity;

    public MineAdapter(Activity activity) {
        super(R.layout.item_mine);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineItemBean item) {
        helper.setText(R.id.tv_group_name, item.getGroup_name());
        RecyclerView recyclerView = helper.getView(R.id.rv_aide);
        // Nested scrolling is turned off so the inner grid does not take part in the outer list's
        // scroll gestures.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The count check stops a recycled row from stacking another divider each time it is
        // rebound.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new GridItemDecoration(2, Color.parseColor("#F1F1F1")));
        MineSlistAdapter adapter = new MineSlistAdapter(activity);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getSlist());
    }
}

/*
 * Binds each CaseSpace as a titled section with a nested vertical list of its images, rendered by
 * SpaceImgAdapter.
 */
package com.dranonix.casus.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.casus.R;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CaseSpace;
import com.dranonix.common.utils.DisplayUtil;

public class SpaceAdapter extends BaseViewAdapter<CaseSpace> {

    public SpaceAdapter() {
        super(R.layout.item_case_space);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseSpace item) {
        helper.setText(R.id.tv_name, item.getAttr_name());
        RecyclerView rv = helper.getView(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // A recycled row keeps the decorations of its inner list, so adding one on every bind
        // would stack the 8dp spacing.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(8)));
        }
        // A new inner adapter is made on each bind, so the nested list always shows this item's
        // images.
        SpaceImgAdapter adapter = new SpaceImgAdapter();
        rv.setAdapter(adapter);
        adapter.setNewData(item.getCase_img_list());
    }
}

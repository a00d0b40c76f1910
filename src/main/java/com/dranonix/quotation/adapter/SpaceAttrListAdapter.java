/*
 * Shows attribute groups as collapsible sections. Each section has a title and a nested
 * three-column grid of the group's slist options. The expanded flag is kept on the bean, so the
 * chosen height survives scrolling and rebinding. Tapping the title flips the flag and resizes the
 * grid in place without rebinding the row.
 */
package com.dranonix.quotation.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.PrestSpaceAttrListItemBean;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.quotation.R;

public class SpaceAttrListAdapter extends BaseViewAdapter<PrestSpaceAttrListItemBean> {

    public SpaceAttrListAdapter() {
        super(R.layout.item_screen_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrestSpaceAttrListItemBean item) {
        helper.setText(R.id.tv_item_name, item.getAttr_name());
        RecyclerView rv_item = helper.getView(R.id.rv_item);
        // The inner grid does not scroll on its own, so scrolling goes to the outer list.
        rv_item.setNestedScrollingEnabled(false);
        rv_item.setLayoutManager(new GridLayoutManager(mContext, 3));
        // A fresh child adapter is made per bind. Option check state lives in the child beans, so
        // it is kept across rebinds.
        SpaceAttrListChildAdapter mAdapter = new SpaceAttrListChildAdapter();
        rv_item.setAdapter(mAdapter);
        mAdapter.setNewData(item.getSlist());

        ViewGroup.LayoutParams layoutParams = rv_item.getLayoutParams();
        // Collapsed height is fixed at 48dp, which clips the grid. Expanded uses wrap_content so
        // every grid row shows.
        if (item.isExpand()) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = DisplayUtil.dp2px(48);
        }

        helper.getView(R.id.ll_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setExpand(!item.isExpand());

                ViewGroup.LayoutParams layoutParams = rv_item.getLayoutParams();
                if (item.isExpand()) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    layoutParams.height = DisplayUtil.dp2px(48);
                }
                // setLayoutParams requests a new layout with the changed height for a row that is
                // already on screen.
                rv_item.setLayoutParams(layoutParams);
            }
        });
    }
}

/*
 * Shows attribute groups as collapsible sections, each with a three-column grid of options, and
 * keeps the selected options of all groups in one set. A group's AttrBean checked flag is its
 * expanded state, and tapping the group's bar toggles it. Tapping an option only forwards it to
 * the OnChildItemClickListener. The caller can then call clickSelectOrCancel, which flips the
 * option's membership and redraws so every grid shows the new state.
 */
package com.dranonix.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ExpandableRecycleAdapter extends BaseViewAdapter<AttrBean> {
    public ExpandableRecycleAdapter() {
        super(R.layout.item_filter_group);

    }


    @Override
    protected void convert(BaseViewHolder helper, AttrBean item) {

        helper.setText(R.id.name, item.getAttr_name());


        final ImageView iv_icon = helper.getView(R.id.iv_icon);
        // The icon and the grid's visibility both follow the checked flag, which marks the group
        // as expanded.
        iv_icon.setImageResource(item.isChecked() ? R.mipmap.icon_fold_up : R.mipmap.icon_fold_down);

        final RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
        LinearLayout ll_bar = helper.getView(R.id.ll_bar);
        ll_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is toggled in place with no notify, so only this row's views change;
                // convert reads the flag again on any later rebind.
                item.setChecked(!item.isChecked());
                recyclerView.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
                iv_icon.setImageResource(item.isChecked() ? R.mipmap.icon_fold_up : R.mipmap.icon_fold_down);
            }
        });

        BaseQuickAdapter<AttrBean.Slist, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<AttrBean.Slist, BaseViewHolder>(R.layout.item_filter_child) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, AttrBean.Slist slist) {
                TextView mName = baseViewHolder.getView(R.id.tv_name);
                mName.setText(slist.getAttr_name());
                // 是否能选择
                mName.setEnabled(slist.getEnable() == 1
                );
                // 是否被选择
                mName.setSelected(selectorContains(slist));
                baseViewHolder.setGone(R.id.icon_duigou, selectorContains(slist));
                // Options whose enable is not 1 are disabled and don't react to taps.
                baseViewHolder.itemView.setClickable(slist.getEnable() == 1);
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(15)));
        baseQuickAdapter.setNewData(item.getSattr_data());
        // Clicks are ignored when no listener is set.
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AttrBean.Slist slist = (AttrBean.Slist) adapter.getData().get(position);
                if (mChildItemClickListener != null) {
                    mChildItemClickListener.onChildItemClick(slist);
                }
            }
        });

    }

    /**
     * Membership depends on Slist's equals and hashCode, and a single set holds the selections for
     * all groups.
     */
    private Set<AttrBean.Slist> mSelectorSet = new HashSet<>();

    /**
     * Toggles membership, then redraws so every bound grid refreshes its selected state.
     */
    public void clickSelectOrCancel(AttrBean.Slist slist) {
        if (selectorContains(slist)) {
            selectorRemove(slist);
        } else {
            selectorAdd(slist);
        }
        notifyDataSetChanged();
    }

    /**
     * 添加选择
     *
     * @param goods item对应的model
     */
    public void selectorAdd(AttrBean.Slist goods) {
        // No redraw happens here, unlike in clickSelectOrCancel and selectorClear.
        mSelectorSet.add(goods);
    }

    /**
     * 删除选择
     *
     * @param goods item对应的model
     */
    public void selectorRemove(AttrBean.Slist goods) {
        // No redraw happens here either, so the caller must notify.
        mSelectorSet.remove(goods);
    }

    /**
     * 判断一个item是否被选择
     *
     * @param goods item对应的model
     * @return true 表示已经被选择
     */
    public boolean selectorContains(AttrBean.Slist goods) {
        return mSelectorSet.contains(goods);
    }

    /**
     * 清空所有选择
     */
    public void selectorClear() {
        mSelectorSet.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取所有选择数据
     */
    public List<AttrBean.Slist> getSelectedList() {
        // Returns a copy in HashSet order, not display order.
        return new ArrayList<>(mSelectorSet);
    }

    public interface OnChildItemClickListener {
        void onChildItemClick(AttrBean.Slist slist);
    }


    private OnChildItemClickListener mChildItemClickListener;

    /**
     * Only one listener is kept; passing null stops clicks from being forwarded.
     */
    public void setChildItemClickListener(OnChildItemClickListener listener) {
        mChildItemClickListener = listener;
    }
}

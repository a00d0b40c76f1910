/*
 * Shows collapsible filter groups, each AttrBean holding a three-column grid of Slist options, and
 * the group's checked flag decides whether its grid is open. Selections live in this adapter, not
 * in the beans: in radio mode selectMap keeps one option per group, and in multi mode selectSet
 * holds every chosen option. Each inner grid reads isRadio, selectMap and selectSet while binding,
 * and handleClick updates them and refreshes all groups. Callers read the choices through
 * getSelectSet and getRadioMap, and resetSelect clears both.
 */
package com.dranonix.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.utils.DisplayUtil;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * 可折叠的筛选条件分组，支持单选和多选
 */
public class SelectedShowTopRightAdapter extends BaseViewAdapter<AttrBean> {

    /**
     * Decides which store handleClick writes to and which one the inner grids read.
     */
    private boolean isRadio = false;
    /**
     * A linked set keeps the options in the order they were chosen.
     */
    private Set<AttrBean.Slist> selectSet = new LinkedHashSet<>();
    /**
     * Maps a group to its chosen option; put replaces, so a group holds at most one entry.
     */
    private Map<AttrBean, AttrBean.Slist> selectMap = new HashMap<>();

    public SelectedShowTopRightAdapter() {
        super(R.layout.item_filter_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttrBean item) {
        helper.setText(R.id.name, item.getAttr_name());

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        iv_icon.setImageResource(item.isChecked()?  R.mipmap.icon_fold_up:  R.mipmap.icon_fold_down);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new GridLayoutManager and a new inner adapter are created on every bind of a group
        // row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setVisibility(item.isChecked()? View.VISIBLE: View.GONE);
        // Toggling flips only the bean flag and this row's views without refreshing the list.
        helper.getView(R.id.ll_bar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setChecked(!item.isChecked());
                recyclerView.setVisibility(item.isChecked()? View.VISIBLE: View.GONE);
                iv_icon.setImageResource(item.isChecked()?  R.mipmap.icon_fold_up:  R.mipmap.icon_fold_down);

            }
        });

        BaseQuickAdapter<AttrBean.Slist, BaseViewHolder> adapter = new BaseQuickAdapter<AttrBean.Slist, BaseViewHolder>(R.layout.item_filter_child6) {
            @Override
            protected void convert(BaseViewHolder helper, AttrBean.Slist item1) {
                TextView textView = helper.getView(R.id.name_tv);
                textView.setText(item1.getAttr_name());
                if (isRadio) {
                    // containsValue matches the option in any group's entry, not only in this
                    // group's.
                    textView.setSelected(selectMap.containsValue(item1));
                    helper.setGone(R.id.icon_duigou, selectMap.containsValue(item1));
                } else {
                    textView.setSelected(hasContain(item1));
                    helper.setGone(R.id.icon_duigou, hasContain(item1));
                }
            }
        };
        recyclerView.setAdapter(adapter);
        // The guard stops a recycled row from gaining another 15dp decoration on each bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(15)));
        }
        adapter.setNewData(item.getSlist());
        // Passes the outer group bean so handleClick can key radio choices by group.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                           @Override
                                           public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                               AttrBean.Slist slist = (AttrBean.Slist) adapter.getData().get(position);
                                               handleClick(item, slist);
                                           }
                                       });
    }

    public Set<AttrBean.Slist> getSelectSet() {
        return selectSet;
    }

    public Map<AttrBean, AttrBean.Slist> getRadioMap() {
        return selectMap;
    }

    /**
     * Merges the entries, replacing existing choices for the same groups; null is ignored.
     */
    public void putRadioMap(Map<AttrBean, AttrBean.Slist> map) {
        if(map == null) return;
        selectMap.putAll(map);
        notifyDataSetChanged();
    }

    public boolean hasContain(AttrBean.Slist item) {
        return selectSet.contains(item);
    }

    public void putSelect(AttrBean.Slist item) {
        selectSet.add(item);
    }

    public void removeSelect(AttrBean.Slist item) {
        selectSet.remove(item);
    }

    public void handleClick(AttrBean entity, AttrBean.Slist item) {
        if (isRadio) {
            // Tapping the group's current choice clears it and tapping another replaces it: size S
            // then M leaves M, and tapping M again leaves none.
            if (selectMap.containsValue(item)) {
                selectMap.remove(entity);
            } else {
                selectMap.put(entity, item);
            }
        } else {
            // Multi mode toggles the option's membership in selectSet, and adding it also records
            // the option in selectMap under its group.
            if (hasContain(item)) {
                removeSelect(item);
            } else {
                putSelect(item);
                selectMap.put(entity, item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears both stores but leaves each group's open or closed flag as it is.
     */
    public void resetSelect() {
        selectSet.clear();
        selectMap.clear();
        notifyDataSetChanged();
    }

    public void setRadio(boolean isRadio) {
        this.isRadio = isRadio;
    }
}

/*
 * Drives a navigation tree in an ExpandableListView, with layers as groups and their spaces as
 * children, both read straight from the list passed in. Group and child rows reuse recycled views
 * through holders kept in each view's tag. A group's iv_select icon is selected while the group is
 * expanded, and a space's label is selected from the space's isSelect flag. Selection is only read
 * at bind time, so a change to isSelect shows only after the adapter refreshes.
 */
package com.dranonix.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranonix.common.entity.LayerBean;
import com.dranonix.common.entity.SpaceListBean;
import com.dranonix.quotation.R;

import java.util.ArrayList;
import java.util.List;

public class LampLayoutNavigationAdapter extends BaseExpandableListAdapter {

    /**
     * Layers shown as groups; positions index directly into this list and into each layer's space
     * list.
     */
    private List<LayerBean> jsonInfo1List = new ArrayList<>();
    private Context context;

    public LampLayoutNavigationAdapter(Context context, List<LayerBean> jsonInfo1List) {
        this.context = context;
        this.jsonInfo1List = jsonInfo1List;
    }

    @Override
    public int getGroupCount() {
        return jsonInfo1List.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return jsonInfo1List.get(i).getSpace_list().size();
    }

    @Override
    public Object getGroup(int i) {
        return jsonInfo1List.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return jsonInfo1List.get(i).getSpace_list().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are positions, which matches hasStableIds returning false.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        GroupViewHolder holder;
        // A recycled group view already holds its GroupViewHolder in its tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_navigation_level, null);
            holder = new GroupViewHolder(view);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }
        holder.tv_level.setText(jsonInfo1List.get(i).getLayer_name());
        // b is the expanded flag, so the icon's selected state follows expand and collapse.
        holder.iv_select.setSelected(b);
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        ChildViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_navigation_space, null);
            holder = new ChildViewHolder(view);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }

        holder.tv_space.setText(jsonInfo1List.get(i).getSpace_list().get(i1).getSpace_name());
        // The selected state is read from the bean on each bind, so a recycled row never keeps
        // another space's highlight.
        holder.tv_space.setSelected(jsonInfo1List.get(i).getSpace_list().get(i1).isSelect());
        return view;

    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Holds the group row's name and icon views and tags the view with itself for reuse.
     */
    public static class GroupViewHolder {
        TextView tv_level;
        ImageView iv_select;

        public GroupViewHolder(View view) {
            this.tv_level = view.findViewById(R.id.tv_level);
            this.iv_select = view.findViewById(R.id.iv_select);
            view.setTag(this); // 利用Tag标识来绑定View与ViewHolder
        }
    }

    /**
     * Holds the space label and tags the view with itself for reuse.
     */
    public static class ChildViewHolder {
        public TextView tv_space;

        public ChildViewHolder(View view) {
            this.tv_space = view.findViewById(R.id.tv_space);
            view.setTag(this); // 利用Tag标识来绑定View与ViewHolder
        }
    }


}

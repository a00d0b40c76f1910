/*
 * Backs an ExpandableListView in which each group is one floor level from LevelItemBean and each
 * child is one space in that level's space_list. Counts, items and views are all read from the
 * list passed to the constructor, looked up by group and child position. Group and child rows
 * reuse recycled views through holders stored in each view's tag.
 */
package com.dranonix.quotation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranonix.common.entity.LevelItemBean;
import com.dranonix.common.entity.SpaceItemBean;
import com.dranonix.quotation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 可扩展 ListView 适配器
 */

public class NavigationAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * The constructor replaces this with the caller's list reference, so the caller and the
     * adapter share one list, and changes to it appear only after the caller notifies the adapter.
     */
    private List<LevelItemBean> jsonInfo1List = new ArrayList<>();//手风琴集合

    public NavigationAdapter(Context context, List<LevelItemBean> jsonInfo1List) {
        this.context = context;
        this.jsonInfo1List = jsonInfo1List;
    }

    @Override
    public int getGroupCount() {
        return jsonInfo1List.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the level's space_list directly, so every level must supply a non-null list.
        return jsonInfo1List.get(groupPosition).getSpace_list().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return jsonInfo1List.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return jsonInfo1List.get(groupPosition).getSpace_list().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // IDs are just positions and are reported as unstable, so they only identify a row until
        // the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;
        // A fresh view creates its holder, which stores itself in the view's tag; a recycled view
        // gets its holder back from that tag.
        if (convertView == null) {
            // Inflated with a null parent, so the list view provides its own layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_navigation_level, null);
            groupViewHolder = new GroupViewHolder(convertView);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.tv_level.setText(jsonInfo1List.get(groupPosition).getLevel() + "层");

        // The indicator's selected state follows whether the group is expanded.
        groupViewHolder.iv_select.setSelected(isExpanded);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder childViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_navigation_space, null);
            childViewHolder = new ChildViewHolder(convertView);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Each entry of space_list is cast to SpaceItemBean, and its select flag drives the text
        // view's selected state.
        childViewHolder.tv_space.setText(((SpaceItemBean) jsonInfo1List.get(groupPosition).getSpace_list().get(childPosition)).getName());
        childViewHolder.tv_space.setSelected(((SpaceItemBean) jsonInfo1List.get(groupPosition).getSpace_list().get(childPosition)).isSelect());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true for every child lets child click listeners fire on all spaces.
        return true;
    }

    public static class GroupViewHolder {
        TextView tv_level;
        ImageView iv_select;

        public GroupViewHolder(View view) {
            tv_level = view.findViewById(R.id.tv_level);
            iv_select = view.findViewById(R.id.iv_select);
            view.setTag(this);
        }
    }

    //利用ViewHolder缓存视图
    public static class ChildViewHolder {
        public TextView tv_space;

        public ChildViewHolder(View view) {
            tv_space = view.findViewById(R.id.tv_space);
            view.setTag(this);
        }
    }
}

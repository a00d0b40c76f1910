/*
 * Shows top-level system categories with single selection. The chosen bean is held in selectedSet.
 * convert gives it the left icon, color_text1 text and a white background. Other rows get
 * color_text4 text on color_F7F8FA.
 */
package com.dranonix.quotation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.SystemClassifyBean;
import com.dranonix.quotation.R;

import java.util.LinkedHashSet;
import java.util.Set;

public class SystemClassify1Adapter extends BaseViewAdapter<SystemClassifyBean> {

    private Set<SystemClassifyBean> selectedSet = new LinkedHashSet<>();


    public SystemClassify1Adapter() {
        super(R.layout.item_system_classify_1);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemClassifyBean item) {
        ImageView left_iv = helper.getView(R.id.left_iv);
        TextView name = helper.getView(R.id.name);

        name.setText(item.type_name);
        left_iv.setVisibility(hasContains(item) ? View.VISIBLE : View.GONE);
        name.setTextColor(mContext.getResources().getColor(hasContains(item) ? R.color.color_text1 : R.color.color_text4));
        helper.setBackgroundColor(R.id.item_layout, mContext.getResources().getColor(hasContains(item) ? R.color.white : R.color.color_F7F8FA));
    }

    private boolean hasContains(SystemClassifyBean item) {
        return selectedSet.contains(item);
    }

    /**
     * Clears, adds and redraws the whole list even when the item is already selected, so at most
     * one row is highlighted. Membership uses SystemClassifyBean's equals and hashCode.
     */
    public void putSelected(SystemClassifyBean item) {
        selectedSet.clear();
        selectedSet.add(item);
        notifyDataSetChanged();
    }
}

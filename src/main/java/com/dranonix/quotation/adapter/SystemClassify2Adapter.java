/*
 * Shows the SlistBean entries of a system category with single selection kept in selectedSet. The
 * chosen entry shows the right icon and color_text6 text, and the others use color_text7.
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

public class SystemClassify2Adapter extends BaseViewAdapter<SystemClassifyBean.SlistBean> {

    private Set<SystemClassifyBean.SlistBean> selectedSet = new LinkedHashSet<>();

    public SystemClassify2Adapter() {
        super(R.layout.item_system_classify_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemClassifyBean.SlistBean item) {
        ImageView right_icon = helper.getView(R.id.right_icon);
        TextView name = helper.getView(R.id.name);

        name.setText(item.type_name);
        right_icon.setVisibility(hasContains(item) ? View.VISIBLE : View.GONE);
        name.setTextColor(mContext.getResources().getColor(hasContains(item) ? R.color.color_text6 : R.color.color_text7));
    }

    /**
     * Returns the adapter's own set, not a copy. Changes the caller makes alter what convert shows
     * after the next refresh.
     */
    public Set<SystemClassifyBean.SlistBean> getSelectedSet() {
        return selectedSet;
    }

    /**
     * Does not redraw, so rows keep their look until the list is refreshed.
     */
    public void clear() {
        selectedSet.clear();
    }

    public void putSelected(SystemClassifyBean.SlistBean item) {
        // Selecting the current entry again does nothing and skips the refresh. Any other entry
        // replaces the old one and redraws the list.
        if (!hasContains(item)) {
            clear();
            selectedSet.add(item);
            notifyDataSetChanged();
        }
    }

    public boolean hasContains(SystemClassifyBean.SlistBean item) {
        return selectedSet.contains(item);
    }
}

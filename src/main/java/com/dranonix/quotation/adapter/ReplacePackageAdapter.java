/*
 * Lists replacement packages, each with a level name, space name, price, selection indicator and a
 * flow of attribute tags. At most one package is selected at a time. The selection lives in
 * selectedSet, not in the beans. putSelected replaces it and redraws the list, convert reads it to
 * set the indicator, and getSelectedSet hands the chosen package back.
 */
package com.dranonix.quotation.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ImportChildBean;
import com.dranonix.quotation.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 更换套餐
 */
public class ReplacePackageAdapter extends BaseViewAdapter<ImportChildBean> {

    /**
     * Holds zero or one bean. Membership uses ImportChildBean's equals and hashCode.
     */
    private Set<ImportChildBean> selectedSet = new LinkedHashSet<>();

    public ReplacePackageAdapter() {
        super(R.layout.item_replace_package);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImportChildBean item) {
        helper.setText(R.id.tv_level_name, item.attr_space_name);
        helper.setText(R.id.tv_prest_name, item.space_name);
        helper.setText(R.id.tv_price, String.valueOf(item.price));

        ImageView imageView = helper.getView(R.id.iv_item_selector);
        if (hasContains(item)) {
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);
        }

        Log.i(TAG, "===attr_list===:" + item.attr_list);
        TagFlowLayout rv_attr = helper.getView(R.id.rv_attr);
        // A new tag adapter is built from the item's attr_list on each bind, so a recycled row
        // shows only this item's tags.
        AttrTagAdapter mAdapter = new AttrTagAdapter(item.attr_list);
        rv_attr.setAdapter(mAdapter);
    }

    public void putSelected(ImportChildBean item) {
        // Choosing the item that is already selected does nothing and skips the refresh.
        if (!hasContains(item)) {
            clearSelect();
            selectedSet.add(item);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the single selected bean, or null when nothing is selected.
     */
    public ImportChildBean getSelectedSet() {
        for (ImportChildBean importChildBean : selectedSet) {
            return importChildBean;
        }
        return null;
    }

    private boolean hasContains(ImportChildBean item) {
        return selectedSet.contains(item);
    }

    /**
     * Does not refresh rows. Call notifyDataSetChanged afterwards if the indicator must clear on
     * screen.
     */
    public void clearSelect() {
        selectedSet.clear();
    }
}

/*
 * Keeps a set of selected items next to the adapter's data. clickSelectOrCancel toggles the item
 * at a position and then refreshes the list. The selection is stored in insertion order, so
 * getSelectedList returns items in the order they were picked. Subclasses that return false from
 * hasMultipleChoice make selectorAdd replace the selection instead of growing it.
 */
package com.dranonix.common.adapter;

import android.os.Build;
import android.util.Log;

import com.dranonix.common.base.BaseViewAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.stream.Collectors;

public abstract class SelectorAdapter<T> extends BaseViewAdapter<T> {
    /**
     * Typed as HashSet but built as a LinkedHashSet, so iteration follows selection order.
     * Membership uses T's equals/hashCode, so equal items collapse into one entry.
     */
    private HashSet<T> mSelectorSet;

    public SelectorAdapter(int layoutId) {
        super(layoutId);
        mSelectorSet = new LinkedHashSet<>();
    }

    public List<T> getSelectedList() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Both branches build a new list in selection order, so callers can change it without
            // touching the set.
            return mSelectorSet.stream().collect(Collectors.<T>toList());
        } else {
            return new ArrayList<>(mSelectorSet);
        }
    }

    public int getSelectSize() {
        return mSelectorSet.size();
    }

    public void clickSelectOrCancel(int position) {
        // position must be a valid index into getData(); the toggle runs on the item itself, not
        // on its index.
        T t = getData().get(position);
        if (selectorContains(t)) {
            selectorRemove(t);
        } else {
            selectorAdd(t);
        }
        notifyDataSetChanged();
    }

    /**
     * 是否多选
     */
    public boolean hasMultipleChoice() {
        return true;
    }

    public void selectorAdd(T t) {
        if (hasMultipleChoice()) {
            mSelectorSet.add(t);
        } else {
            // In single-choice mode the set is cleared first, so it holds at most one item;
            // selectorClear also refreshes the list.
            selectorClear();
            mSelectorSet.add(t);
        }
        Log.i("SelectorAdapter", "selectSize:" + getSelectSize());
    }

    public void selectorAddAll(List<T> ts) {
        // In single-choice mode the whole list is ignored, and no refresh is triggered either way.
        if (hasMultipleChoice()) {
            mSelectorSet.addAll(ts);
        }
    }

    public void selectorRemove(T t) {
        mSelectorSet.remove(t);
    }

    public boolean selectorContains(T t) {
        return mSelectorSet.contains(t);
    }

    public void selectorClear() {
        mSelectorSet.clear();
        notifyDataSetChanged();
    }
}

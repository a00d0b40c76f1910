/*
 * Abstract BaseQuickAdapter base that fixes the holder type to BaseViewHolder, so subclasses give
 * only the item type, a layout id and their binding code.
 */
package com.dranonix.common.base;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseViewAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The data list may be null, as the annotation allows.
     */
    public BaseViewAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }
}

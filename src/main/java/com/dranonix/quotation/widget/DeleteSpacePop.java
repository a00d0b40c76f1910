/*
 * Supplies window_delete_space and its prompt to DeleteCommonPop. As an abstract class, it can be
 * used only through a subclass.
 */
package com.dranonix.quotation.widget;

import android.app.Activity;

import com.dranonix.quotation.R;

/**
 * Confirmation dialog for removing one space, with its products, from the quotation.
 */
public abstract class DeleteSpacePop extends DeleteCommonPop {

    public DeleteSpacePop(Activity activity) {
        super(activity, R.layout.window_delete_space, "确认删除该空间？删除后空间内的产品将一并移除");
    }
}

/*
 * Passes only the layout and the prompt to DeleteCommonPop. Because the class is abstract, callers
 * must subclass it to use it.
 */
package com.dranonix.quotation.widget;

import android.app.Activity;

import com.dranonix.quotation.R;

/**
 * Confirmation dialog for clearing every space of the quotation.
 */
public abstract class DeleteAllSpacePop extends DeleteCommonPop {

    public DeleteAllSpacePop(Activity activity) {
        super(activity, R.layout.window_delete_all_space, "确认清空全部空间？清空后报价将重新开始");
    }
}

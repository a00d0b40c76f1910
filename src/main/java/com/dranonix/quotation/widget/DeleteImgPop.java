/*
 * Passes its layout and prompt up to DeleteCommonPop. Being abstract, it is used only through a
 * subclass.
 */
package com.dranonix.quotation.widget;

import android.app.Activity;

import com.dranonix.quotation.R;

/**
 * Confirmation dialog for deleting the drawing that is shown.
 */
public abstract class DeleteImgPop extends DeleteCommonPop {

    public DeleteImgPop(Activity activity) {
        super(activity, R.layout.window_delete_img, "确认删除该图片？");
    }
}

/*
 * Small context menu with copy, replace, global replace and delete rows; each row calls its
 * abstract hook and then closes the menu. Subclasses supply only the four actions, and the
 * constructor fully builds the window without showing it.
 */
package com.dranonix.quotation.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.quotation.R;

public abstract class SelectMenuPop extends PopupWindow {

    public SelectMenuPop(FragmentActivity activity) {
        super(activity);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(null);
        // The width is fixed in dp and converted through DisplayUtil, so the menu keeps the same
        // physical size across screen densities; the height follows the inflated rows.
        setWidth(DisplayUtil.dp2px(130));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = View.inflate(activity, R.layout.window_select_menu, null);
        setContentView(view);

        //复制
        view.findViewById(R.id.ll_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row calls its hook before dismiss, so the subclass runs while the menu is
                // still open.
                copy();
                dismiss();
            }
        });

        //替换
        view.findViewById(R.id.ll_replace).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // replacePackage and replaceSpace are separate hooks: the first serves the
                // single-item replace row, the second the global replace row.
                replacePackage();
                dismiss();
            }
        });

        //替换全局
        view.findViewById(R.id.ll_replace_space).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                replaceSpace();
                dismiss();
            }
        });

        //删除
        view.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete();
                dismiss();
            }
        });
    }

    /**
     * 复制
     */
    public abstract void copy();

    /**
     * 替换
     */
    public abstract void replacePackage();

    /**
     * 替换全局
     */
    public abstract void replaceSpace();


    /**
     * 删除
     */
    public abstract void delete();
}

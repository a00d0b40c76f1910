/*
 * Compact menu for a lamp layout item, built directly on PopupWindow, offering replace and delete.
 * Each tap calls its abstract hook and then dismisses. The window is focusable and touchable
 * outside, has no background, is 130 dp wide converted to pixels by DisplayUtil, and wraps its
 * content height.
 */
package com.dranonix.mine.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.mine.R;

public abstract class LampLayoutEditMenuPop extends PopupWindow {

    public LampLayoutEditMenuPop(FragmentActivity context) {
        super(context);

        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(null);
        setWidth(DisplayUtil.dp2px(130.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View v = View.inflate(context, R.layout.window_menu_lamp_layout_edit, null);
        setContentView(v);

        v.findViewById(R.id.ll_replace).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hook runs before dismiss, so the menu is still showing while it executes.
                replaceLevel();
                dismiss();
            }
        });

        v.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete();
                dismiss();
            }
        });
    }

    public abstract void replaceLevel();

    public abstract void delete();
}

/*
 * Shows a wrap-content tip popup from a fixed layout that closes when its confirm text is tapped;
 * the tip text itself comes from that layout.
 */
package com.dranonix.activity.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranonix.activity.R;
import com.dranonix.common.widget.BasePop;

public class TipPop extends BasePop {

    public TipPop(Activity activity) {
        super(activity);
        View view = View.inflate(activity, R.layout.popu_task_check_in, null);
        TextView tv_tip=view.findViewById(R.id.tv_tip);
        view.findViewById(R.id.tv_sure).setOnClickListener(
                (v) -> dismiss()
        );

        view.findViewById(R.id.tv_sure).setOnClickListener(
                (v) -> dismiss()
        );
        // Both dimensions wrap, so the popup is sized by its content.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
    }
}

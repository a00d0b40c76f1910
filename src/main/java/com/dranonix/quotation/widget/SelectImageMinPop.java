/*
 * Shows a small fixed-size chooser, 270 by 120 dp, with an album option and a camera option, each
 * calling its abstract method on the subclass and then dismissing. The popup takes focus, closes
 * on outside touches, and has its background drawable set to null.
 */
package com.dranonix.quotation.widget;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

public abstract class SelectImageMinPop extends BasePop {


    public SelectImageMinPop(FragmentActivity context) {
        super(context);

        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(null);
        setWidth(DisplayUtil.dp2px(270));
        setHeight(DisplayUtil.dp2px(120));

        View view = View.inflate(context, R.layout.window_select_image_min, null);
        setContentView(view);

        view.findViewById(R.id.ll_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                album();
                dismiss();
            }
        });
        view.findViewById(R.id.ll_photograph).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photograph();
                dismiss();
            }
        });
    }


    public abstract void album();

    public abstract void photograph();
}

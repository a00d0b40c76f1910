/*
 * Shows a finished-download prompt: the open area runs the caller's listener and the cancel button
 * dismisses the pop. It is sized to full width and wrapped height before the inflated layout is
 * installed.
 */
package com.dranonix.ability.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dranonix.ability.R;
import com.dranonix.common.widget.BasePop;

public class DownCompletePop extends BasePop {

    public DownCompletePop(Activity context, View.OnClickListener listener) {
        super(context);
        View view = View.inflate(context, R.layout.popu_down_complete, null);
        view.findViewById(R.id.ll_open).setOnClickListener(listener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
    }
}

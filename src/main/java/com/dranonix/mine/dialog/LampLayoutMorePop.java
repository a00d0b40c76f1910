/*
 * Popup for a lamp layout plan with download, edit, ll_to, share and delete items. Each item calls
 * its matching abstract hook and then dismisses, while the blank area and cancel button only
 * dismiss. For public plans only download and share stay visible.
 */
package com.dranonix.mine.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dranonix.common.widget.BasePop;
import com.dranonix.mine.R;

public abstract class LampLayoutMorePop extends BasePop {

    public LampLayoutMorePop(FragmentActivity context, boolean isPublic) {
        super(context);
        View v = View.inflate(context, R.layout.window_lamp_layout_plan_bottom_more, null);
        setContentView(v);
        // Edit, ll_to and delete are set to GONE, so onEdit, onTo and onDelete cannot be reached
        // for public plans.
        if (isPublic) {
            v.findViewById(R.id.ll_edit).setVisibility(View.GONE);
            v.findViewById(R.id.ll_to).setVisibility(View.GONE);
            v.findViewById(R.id.ll_delete).setVisibility(View.GONE);
        }
        iniClickListener(v);
    }

    private void iniClickListener(View v) {
        v.findViewById(R.id.ll_download).setOnClickListener(v1 -> {
            onDownload();
            dismiss();
        });
        v.findViewById(R.id.ll_edit).setOnClickListener(v1 -> {
            onEdit();
            dismiss();
        });
        v.findViewById(R.id.ll_to).setOnClickListener(v1 -> {
            onTo();
            dismiss();
        });
        v.findViewById(R.id.ll_share).setOnClickListener(v1 -> {
            onShare();
            dismiss();
        });
        // Like every item, delete calls its hook before dismiss.
        v.findViewById(R.id.ll_delete).setOnClickListener(v1 -> {
            onDelete();
            dismiss();
        });

        v.findViewById(R.id.vspace).setOnClickListener(v1 -> dismiss());
        v.findViewById(R.id.cancel_btn).setOnClickListener(v1 -> dismiss());
    }

    public abstract void onTo();
    public abstract void onEdit();

    public abstract void onShare();

    public abstract void onDownload();

    public abstract void onDelete();
}

/*
 * Plan action sheet whose download, edit and share items each call their abstract hook and then
 * dismiss. The blank area and cancel button dismiss without calling a hook. Edit is hidden for
 * public plans before the listeners are wired.
 */
package com.dranonix.mine.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

/**
 * Plan action sheet. Its layout comes from the com.dranonix.quotation resources.
 */
public abstract class KuJiaLePlanInfoMorePop extends BasePop {

    public KuJiaLePlanInfoMorePop(FragmentActivity context, boolean isPublic) {
        super(context);
        View v = View.inflate(context, R.layout.window_kujiale_plan_bottom_more, null);
        setContentView(v);
        // A GONE view takes no taps, so onEdit cannot fire for public plans even though its
        // listener is still set.
        if (isPublic) {
            v.findViewById(R.id.edit_quotation_tv).setVisibility(View.GONE);
        }
        iniClickListener(v);
    }

    private void iniClickListener(View v) {
        // Hooks run before dismiss.
        v.findViewById(R.id.download_quotation_tv).setOnClickListener(v1 -> {
            onDownload();
            dismiss();
        });
        v.findViewById(R.id.edit_quotation_tv).setOnClickListener(v1 -> {
            onEdit();
            dismiss();
        });
        v.findViewById(R.id.share_quotation_tv).setOnClickListener(v1 -> {
            onShare();
            dismiss();
        });

        v.findViewById(R.id.vspace).setOnClickListener(v1 -> dismiss());
        v.findViewById(R.id.cancel_btn).setOnClickListener(v1 -> dismiss());
    }

    public abstract void onEdit();

    public abstract void onShare();

    public abstract void onDownload();
}

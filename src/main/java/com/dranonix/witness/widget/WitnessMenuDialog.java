/*
 * Bottom-anchored menu dialog with report, delete and cancel items. Construction goes through
 * create. Report and delete both close the dialog and pass the tapped view to one listener, which
 * tells them apart by view id. Cancel only closes it.
 */
package com.dranonix.witness.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.dranonix.common.widget.CommonDialogBuilder;
import com.dranonix.witness.R;

public class WitnessMenuDialog {

    private CommonDialogBuilder builder;
    private OnClickListener onClickListener;

    public static WitnessMenuDialog create(Activity activity, boolean isMyWitness) {
        return new WitnessMenuDialog(activity, isMyWitness);
    }

    private WitnessMenuDialog(Activity activity, boolean isMyWitness) {
        builder = new CommonDialogBuilder();
        builder.createDialog(activity, R.layout.dialog_witness_menu, 0.9F, 0F, Gravity.BOTTOM);
        // The two items get opposite flags from isMyWitness, so each call toggles one item the
        // opposite way to the other.
        builder.setGone(R.id.tv_report, !isMyWitness);
        builder.setGone(R.id.tv_delete, isMyWitness);
        // Closes before calling back; a missing listener makes the tap just close the dialog.
        builder.setOnClick(R.id.tv_report, view -> {
            builder.cancel();
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        });

        builder.setOnClick(R.id.tv_delete, view -> {
            builder.cancel();
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        });

        builder.setOnClick(R.id.tv_cancel, view -> builder.cancel());
    }

    public interface OnClickListener {
        void onClick(View view);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}

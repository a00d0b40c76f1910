/*
 * Shows a bottom action menu for a single quotation with edit, copy, share and delete rows. Each
 * action row calls its abstract hook and then dismisses the popup, while the blank area and the
 * cancel button only dismiss. The two constructors differ only in whether the edit row is forced
 * visible.
 */
package com.dranonix.mine.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.dranonix.common.widget.BasePop;
import com.dranonix.mine.R;

public abstract class SingleQuotationInfoMorePop extends BasePop {

    public SingleQuotationInfoMorePop(FragmentActivity activity) {
        super(activity);
        View view = View.inflate(activity, R.layout.window_single_quotation_action_more, null);
        setContentView(view);
        iniClickListener(view);
    }

    /**
     * The value of the int argument is not used; calling this constructor instead of the
     * one-argument one is what makes the edit row visible.
     */
    public SingleQuotationInfoMorePop(FragmentActivity activity, int i) {
        super(activity);
        View view = View.inflate(activity, R.layout.window_single_quotation_action_more, null);
        setContentView(view);

        LinearLayout linearLayout = view.findViewById(R.id.ll_edit);
        linearLayout.setVisibility(View.VISIBLE);
        iniClickListener(view);
    }

    /**
     * The edit listener is registered by both constructors, but it can only be tapped when the row
     * is visible.
     */
    private void iniClickListener(View view) {
        view.findViewById(R.id.ll_edit).setOnClickListener(view1 -> {
            onEdit();
            dismiss();
        });
        view.findViewById(R.id.ll_copy).setOnClickListener(view1 -> {
            onCopy();
            dismiss();
        });
        view.findViewById(R.id.ll_share).setOnClickListener(view1 -> {
            onShare();
            dismiss();
        });
        view.findViewById(R.id.ll_delete).setOnClickListener(view1 -> {
            onDelete();
            dismiss();
        });

        view.findViewById(R.id.vspace).setOnClickListener(view1 -> {
            dismiss();
        });
        view.findViewById(R.id.cancel_btn).setOnClickListener(view1 -> {
            dismiss();
        });
    }

    public abstract void onEdit();

    public abstract void onCopy();

    public abstract void onShare();

    public abstract void onDelete();
}

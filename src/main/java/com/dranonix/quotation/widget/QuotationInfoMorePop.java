/*
 * Bottom action sheet for a quotation with edit, copy, share and delete rows. The constructor
 * inflates the layout, and iniClickListener wires each row to its abstract hook followed by
 * dismiss.
 */
package com.dranonix.quotation.widget;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

/**
 * 报价表更多操作
 */
public abstract class QuotationInfoMorePop extends BasePop {

    public QuotationInfoMorePop(FragmentActivity context) {
        super(context);
        View view = View.inflate(context, R.layout.window_action_bottom_more, null);
        setContentView(view);
        iniClickListener(view);
    }

    /**
     * The order is always the hook first, then dismiss, for every action row.
     */
    private void iniClickListener(View view) {
        view.findViewById(R.id.ll_edit).setOnClickListener(v -> {
            onEdit();
            dismiss();
        });

        view.findViewById(R.id.ll_copy).setOnClickListener(v -> {
            onCopy();
            dismiss();
        });

        view.findViewById(R.id.ll_share).setOnClickListener(v -> {
            onShare();
            dismiss();
        });

        view.findViewById(R.id.ll_delete).setOnClickListener(v -> {
            onDelete();
            dismiss();
        });

        // vspace and cancel only close the sheet, and no hook runs.
        view.findViewById(R.id.vspace).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());
    }

    public abstract void onEdit();

    public abstract void onCopy();

    public abstract void onShare();

    public abstract void onDelete();

}

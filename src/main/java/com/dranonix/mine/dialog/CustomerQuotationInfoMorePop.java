/*
 * Quotation action sheet in which download, edit and share each call their abstract hook and then
 * dismiss, while the blank area and cancel button only dismiss.
 */
package com.dranonix.mine.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dranonix.common.widget.BasePop;
import com.dranonix.mine.R;

public abstract class CustomerQuotationInfoMorePop extends BasePop {

    public CustomerQuotationInfoMorePop(FragmentActivity context) {
        super(context);
        View v = View.inflate(context, R.layout.window_customer_action_more, null);
        setContentView(v);
        iniClickListener(v);
    }

    private void iniClickListener(View v) {
        // Each hook runs before dismiss, so the sheet is still showing while the hook executes.
        v.findViewById(R.id.download_checklist_tv).setOnClickListener(v1 -> {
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

/*
 * Bottom action sheet for a quick quotation, offering download, plan book, edit, copy, share and
 * delete, each forwarded to an abstract hook. Both constructors inflate the same layout and hide
 * the edit, copy and delete rows when isMine is true. They then wire the listeners through
 * iniClickListener. Every action calls its hook and then dismisses, while vspace and cancel only
 * dismiss.
 */
package com.dranonix.quotation.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

/**
 * 快速报价更多操作
 */
public abstract class QuickQuotationInfoMorePop extends BasePop {

    public QuickQuotationInfoMorePop(FragmentActivity context, boolean isMine) {
        super(context);
        View view = View.inflate(context, R.layout.window_action_bottom_more_2, null);


        setContentView(view);
        // When isMine is true, the edit, copy and delete rows are removed, leaving download, plan
        // book and share.
        if (isMine) {
            view.findViewById(R.id.ll_edit).setVisibility(View.GONE);
            view.findViewById(R.id.ll_copy).setVisibility(View.GONE);
            view.findViewById(R.id.ll_delete).setVisibility(View.GONE);
        }
        iniClickListener(view);
    }

    /**
     * Works like the other constructor but first forces the edit row visible, so it shows unless
     * isMine hides it again.
     */
    public QuickQuotationInfoMorePop(FragmentActivity context, int type, boolean isMine) {
        super(context);
        View view = View.inflate(context, R.layout.window_action_bottom_more_2, null);
        setContentView(view);
        LinearLayout mLlEdit = view.findViewById(R.id.ll_edit);
        mLlEdit.setVisibility(View.VISIBLE);
        setContentView(view);
        if (isMine) {
            view.findViewById(R.id.ll_edit).setVisibility(View.GONE);
            view.findViewById(R.id.ll_copy).setVisibility(View.GONE);
            view.findViewById(R.id.ll_delete).setVisibility(View.GONE);
        }
        iniClickListener(view);
    }


    /**
     * Each hook runs before dismiss. Rows set GONE by the constructors keep their listeners, but
     * they cannot be tapped.
     */
    private void iniClickListener(View view) {
        view.findViewById(R.id.ll_download).setOnClickListener(v -> {
            onDownload();
            dismiss();
        });
        view.findViewById(R.id.ll_plan_book).setOnClickListener(v -> {
            onPlanBook();
            dismiss();
        });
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

        // These two close the sheet without calling any hook.
        view.findViewById(R.id.vspace).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());
    }

    public abstract void onDownload();

    public abstract void onPlanBook();

    public abstract void onEdit();

    public abstract void onCopy();

    public abstract void onShare();

    public abstract void onDelete();

}

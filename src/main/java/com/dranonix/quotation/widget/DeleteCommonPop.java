/*
 * Confirmation pop-up with cancel and delete actions. The public constructor builds the tip around
 * the given name in a fixed layout. The protected one lets subclasses supply a layout, which must
 * contain tv_tip, tv_cancel and tv_delete.
 */
package com.dranonix.quotation.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

public abstract class DeleteCommonPop extends BasePop {

    public DeleteCommonPop(FragmentActivity context, String name) {
        this(context, R.layout.window_delete_common, "确认删除「" + name + "」？删除后该常用报价将不可恢复");
    }

    protected DeleteCommonPop(Activity context, int layout, String tip) {
        super(context);
        View view = View.inflate(context, layout, null);
        setContentView(view);
        TextView tvTip = view.findViewById(R.id.tv_tip);
        tvTip.setText(tip);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // delete() runs before dismiss(), so the subclass acts while the pop-up is still
                // shown.
                delete();
                dismiss();
            }
        });
    }

    public abstract void delete();
}

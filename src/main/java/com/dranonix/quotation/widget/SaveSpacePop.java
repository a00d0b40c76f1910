/*
 * Builds a two-button confirmation popup from the window_save_space layout and leaves both
 * outcomes to a subclass, which must implement toSave and toSelected. Each button dismisses the
 * popup before calling its hook, so the popup is already closed when the hook runs and a hook can
 * safely open another screen or dialog.
 */
package com.dranonix.quotation.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

/**
 * Shown before saving when a product's accessories are not all chosen: the user either goes to
 * choose them (toSelected) or saves the quotation as it is (toSave).
 */
public abstract class SaveSpacePop extends BasePop {

    public SaveSpacePop(Activity activity) {
        super(activity);
        View view = View.inflate(activity, R.layout.window_save_space, null);
        setContentView(view);
        TextView tvTip = view.findViewById(R.id.tv_tip);
        // The tip text is set here in code, so it replaces whatever text the layout gives tv_tip.
        tvTip.setText("有产品的配件未选择完整，是否继续保存？");
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        // The tv_cancel view becomes the "go choose" button, so tapping it runs toSelected instead
        // of only closing.
        tvCancel.setText("去选择");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                toSelected();
            }
        });
        // The save button is the layout's tv_delete view relabelled; renaming that id in the
        // layout breaks this lookup.
        TextView tvSave = view.findViewById(R.id.tv_delete);
        tvSave.setText("继续保存");
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                toSave();
            }
        });
    }

    public abstract void toSave();

    public abstract void toSelected();
}

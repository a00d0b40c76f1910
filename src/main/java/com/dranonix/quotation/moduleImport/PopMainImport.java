/*
 * Shows a full-screen popup with a cancel control and four import choices. Every choice first
 * dismisses the popup and then calls its own abstract method, so a subclass supplies the action
 * for each choice while this class only wires up the layout's clicks.
 */
package com.dranonix.quotation.moduleImport;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

public abstract class PopMainImport extends BasePop {

    private View rootView;

    public PopMainImport(Activity activity) {
        super(activity);
        // Inflated with a null parent, so the popup's own width and height set below decide its
        // size rather than layout params from a container.
        rootView = View.inflate(activity, R.layout.quotation_window_import_main_pop, null);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        rootView.findViewById(R.id.tv_cancel).setOnClickListener(view -> onClose());
        rootView.findViewById(R.id.ll_import_a).setOnClickListener(view -> {
            onClose();
            onXiTong();
        });
        rootView.findViewById(R.id.ll_import_b).setOnClickListener(view -> {
            onClose();
            onKuJiaLe();
        });
        rootView.findViewById(R.id.ll_import_c).setOnClickListener(view -> {
            onClose();
            onChangYong();
        });
        rootView.findViewById(R.id.ll_import_d).setOnClickListener(view -> {
            onClose();
            onLampLayout();
        });
    }

    private void onClose() {
        dismiss();
    }

    public abstract void onXiTong();
    public abstract void onKuJiaLe();
    public abstract void onChangYong();
    public abstract void onLampLayout();
}

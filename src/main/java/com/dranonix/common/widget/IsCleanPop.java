/*
 * Popup asking whether to import a configuration directly or after clearing the current one, with
 * subclasses supplying the three callbacks. Each button calls its callback first and dismisses
 * afterwards, so a callback runs while the popup is still showing. The close button reports
 * through onPopDismiss, separate from both import choices.
 */
package com.dranonix.common.widget;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dranonix.common.R;

/**
 *  恢复配置 是否清空当前配置
 *
 * */
public abstract class IsCleanPop extends BasePop {

    public IsCleanPop(FragmentActivity activity) {
        super(activity);
        View view = View.inflate(activity, R.layout.window_is_clean, null);
        setContentView(view);
        view.findViewById(R.id.tv_direct_import).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImport();
                dismiss();
            }
        });
        view.findViewById(R.id.cv_clean_import).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCleanImport();
                dismiss();
            }
        });
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPopDismiss();
                dismiss();
            }
        });
    }

    public abstract void onCleanImport();

    public abstract void onImport();

    public abstract void onPopDismiss();
}

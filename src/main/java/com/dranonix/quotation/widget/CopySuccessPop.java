/*
 * One-button pop-up whose sure button runs the subclass's onSure and then dismisses; onSure runs
 * before dismiss.
 */
package com.dranonix.quotation.widget;

import android.app.Activity;
import android.view.View;

import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

public abstract class CopySuccessPop extends BasePop {

    private View rootView;

    public CopySuccessPop(Activity activity) {
        super(activity);
        rootView = View.inflate(activity, R.layout.window_copy_success, null);
        rootView.findViewById(R.id.sure_btn).setOnClickListener(view -> clickSure());
        setContentView(rootView);
    }

    private void clickSure() {
        onSure();
        dismiss();
    }

    public abstract void onSure();
}

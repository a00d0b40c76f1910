/*
 * Bottom menu with two choices, raising or discounting a price. Each choice calls its abstract
 * method and then closes the popup, and the cancel row closes it without a callback.
 */
package com.dranonix.quotation.widget;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

public abstract class EditPricePop extends BasePop {

    public EditPricePop(FragmentActivity mContext) {
        super(mContext);
        View view = View.inflate(mContext, R.layout.window_edit_price, null);
        setContentView(view);
        view.findViewById(R.id.cv_increase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so anything it opens starts while this popup
                // is still showing.
                increase();
                dismiss();
            }
        });
        view.findViewById(R.id.cv_discount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discount();
                dismiss();
            }
        });
        view.findViewById(R.id.tv_cancellation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public abstract void increase();

    public abstract void discount();

}

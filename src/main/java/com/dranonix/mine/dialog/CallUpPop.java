/*
 * Asks the user to confirm calling a customer, showing the name and number passed in. Cancel only
 * closes the window. Confirm passes the same phone string to the subclass's onCallUp and then
 * closes it.
 */
package com.dranonix.mine.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dranonix.common.widget.BasePop;
import com.dranonix.mine.R;

public abstract class CallUpPop extends BasePop {


    public CallUpPop(FragmentActivity mContext, String customerName, String phone) {
        super(mContext);
        View rootView = View.inflate(mContext, R.layout.window_call_up, null);
        setContentView(rootView);
        TextView tv_customer_name = rootView.findViewById(R.id.tv_customer_name);
        tv_customer_name.setText(customerName);
        TextView tv_phone = rootView.findViewById(R.id.tv_phone);
        tv_phone.setText(phone);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        rootView.findViewById(R.id.tv_determine).setOnClickListener(view -> {
            // The phone captured from the constructor is passed on, not the TextView's current
            // text.
            onCallUp(phone);
            dismiss();
        });
    }

    public abstract void onCallUp(String phone);
}

/*
 * Popup for editing a service charge amount held in the price field. Typing, the plus and minus
 * buttons and the reset button all update that field, and save receives it on confirm. Each button
 * writes the new value back into the text box, which fires the watcher; the watcher re-parses the
 * same number, so the box and price stay in step.
 */
package com.dranonix.quotation.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

public abstract class EditServiceChargePop extends BasePop {
    private double price = 0;

    public EditServiceChargePop(FragmentActivity mContext, double price) {
        super(mContext);
        // A starting price of zero or less is stored as 0.
        if (price <= 0) {
            this.price = 0;
        } else {
            this.price = price;
        }
        View view = View.inflate(mContext, R.layout.window_edit_service_charge, null);
        setContentView(view);
        EditText input = view.findViewById(R.id.et_price);
        input.setText(String.valueOf(price));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String data = s.toString();
                if (!TextUtils.isEmpty(data)) {
                    try {
                        // Each successful parse overwrites price. An empty field leaves the last
                        // value, so clearing the box and saving keeps the previous amount.
                        EditServiceChargePop.this.price = Double.parseDouble(data);
                    } catch (NumberFormatException e) {
                        // Partial input such as "." or "-" keeps the last parsed value.
                    }
                }
            }
        });
        view.findViewById(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds whole units, so 2.5 becomes 3.5, and the setText below fires the watcher
                // again with "3.5".
                EditServiceChargePop.this.price += 1;
                Log.d("price_log", "price  = " + EditServiceChargePop.this.price);
                input.setText(String.valueOf(EditServiceChargePop.this.price));
            }
        });
        view.findViewById(R.id.iv_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditServiceChargePop.this.price > 0) {
                    // Math.max floors the result at 0, so 0.4 becomes 0.0 rather than -0.6. A
                    // price already at 0 is left unchanged.
                    EditServiceChargePop.this.price = Math.max(0, EditServiceChargePop.this.price - 1);
                }
                Log.d("price_log", "price-  = " + EditServiceChargePop.this.price);
                input.setText(String.valueOf(EditServiceChargePop.this.price));
            }
        });
        view.findViewById(R.id.cv_resetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset stores 0 and shows "0.0", which is the String.valueOf form of a double.
                EditServiceChargePop.this.price = 0;
                input.setText(String.valueOf(EditServiceChargePop.this.price));
            }
        });
        view.findViewById(R.id.cv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes price as it stands, with no further check here, before the popup
                // dismisses itself.
                save(EditServiceChargePop.this.price);
                dismiss();
            }
        });
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public abstract void save(double price);

}

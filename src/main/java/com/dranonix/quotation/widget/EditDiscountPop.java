/*
 * Popup that applies either a percentage discount or a fixed amount off to a total price, previews
 * the new price as the user types, and passes the chosen mode and value to the subclass's save.
 * The type and discount fields are shared by the text watcher, the two mode buttons and the
 * confirm button. Switching mode goes through setSelected, which clears the input; the watcher
 * then resets discount to -1. Confirm calls save only when a value has been entered and, in
 * percentage mode, when that value is at most 100.
 */
package com.dranonix.quotation.widget;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.quotation.R;

public abstract class EditDiscountPop extends BasePop {

    double price = 0;//商品的总原价
    /**
     * In mode 0 the entered number is the percentage of price that is kept; in mode 1 it is an
     * amount subtracted from price.
     */
    int type = 0; //0打几折,  1优惠xxx元
    /**
     * -1 marks an empty input, and confirm ignores clicks while discount holds it.
     */
    int discount = -1; //具体的值
    TextView tv_discount, tv_preferential, tv_price_discount;
    EditText et;
    LinearLayout ll_discount_tip;

    public EditDiscountPop(final Activity activity, final double price) {
        super(activity);
        this.price = price;
        View view = View.inflate(activity, R.layout.window_edit_discount, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tv_price = view.findViewById(R.id.tv_price);
        tv_price.setText("¥" + price);
        tv_price_discount = view.findViewById(R.id.tv_price_discount);
        tv_price_discount.setText("¥" + price);

        tv_discount = view.findViewById(R.id.tv_discount);
        tv_preferential = view.findViewById(R.id.tv_preferential);
        ll_discount_tip = view.findViewById(R.id.ll_discount_tip);
        et = view.findViewById(R.id.et);
        // Runs before the watcher is attached, so clearing the text here does not touch discount,
        // which already starts at -1.
        setSelected();
        //input
        et.addTextChangedListener(new TextWatcher() {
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
                    discount = Integer.parseInt(data);
                    if (type == 0) {
                        // For example, 95 on a price of 200 previews 200 * 0.95 = 190.0, rounded
                        // to two decimals.
                        double currentPrice = price * (discount / 100.0);
                        currentPrice = NumberUtils.formatDecimalToSix(currentPrice, 2);
                        tv_price_discount.setText("¥" + currentPrice);
                    } else {
                        double currentPrice = price - discount;
                        // The preview is floored at 0, so taking 50 off a price of 30 shows 0.0.
                        if (currentPrice < 0) {
                            currentPrice = 0;
                        }
                        tv_price_discount.setText("¥" + currentPrice);
                    }
                } else {
                    // Emptying the field, including the clear done by setSelected, resets discount
                    // so that confirm does nothing until a new value is typed.
                    discount = -1;
                    tv_price_discount.setText("¥" + price);
                }
            }
        });
        //打折
        tv_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the mode that is already active returns early, so the entered value is
                // not wiped.
                if (type == 0) {
                    return;
                }
                type = 0;
                setSelected();
            }
        });
        //优惠
        tv_preferential.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    return;
                }
                type = 1;
                setSelected();
            }
        });
        //confirm
        View confirm = view.findViewById(R.id.cv_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (discount == -1) {
                    return;
                }
                // Only percentage mode is capped. In mode 1 any amount reaches save, even one
                // above price, because the floor at 0 applies only to the preview.
                if(type == 0 && discount > 100){
                    ToastUtil.showToast("不可超过两位数");
                    return;
                }
                save(type, discount);
                dismiss();
            }
        });
        //close
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setSelected() {
        tv_discount.setSelected(type == 0);
        tv_preferential.setSelected(type == 1);
        // INVISIBLE rather than GONE keeps the tip row's space, so the layout does not shift
        // between modes.
        ll_discount_tip.setVisibility(type == 0 ? View.VISIBLE : View.INVISIBLE);
        et.setHint(type == 0 ? "输入折扣，例如：95" : "输入需要优惠/减去的价格，例如：50");
        // Once the watcher is attached, clearing the text fires it and sets discount back to -1;
        // the next line restores the undiscounted preview.
        et.setText("");
        tv_price_discount.setText("¥" + price);
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * Receives the mode (0 or 1) and the entered value, never -1, and is called just before the
     * popup dismisses itself.
     */
    public abstract void save(int type, int discount);

}

/*
 * Bottom popup that applies either a percentage discount or a fixed amount off to a cart total,
 * and previews the result as the user types. All behaviour is wired in the constructor. It
 * restores a cached value from Preferences, starts in discount mode, and connects the two mode
 * buttons, the input watcher, the confirm button and an observer on the view model's is_discount.
 * These listeners share mode, discValue and coupValue. Confirming sends the value through
 * model.setMyOff, and the subclass's onDefine is called only from the is_discount observer.
 */
package com.lorrolia.cart.widget;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.lorrolia.cart.R;
import com.lorrolia.cart.vm.CartViewModel;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.BasePop;
import com.dranonix.libbase.cache.Preferences;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 折扣/优惠设置
 */
public abstract class CartDiscountPop extends BasePop {

    private List<List<String>> selectId = new ArrayList<>();
    private CartViewModel model;
    private TextView btnCoupon, btnDiscount;
    private TextView btn_config;
    private EditText edt_coupon;
    private String product_id;
    private String mTypeId;
    /**
     * Active input mode, DISCOUNT or COUPON; it decides how the watcher, getRealPrice and the
     * confirm button read the entered number.
     */
    private int mode = DISCOUNT;
    /**
     * Last discount rate entered or restored, for example 95 for 95 percent; 0 makes the field
     * appear empty when discount mode is chosen.
     */
    private int discValue = 0;
    /**
     * Last amount off entered or restored, kept apart from discValue so switching modes never
     * mixes the two values.
     */
    private int coupValue = 0;
    private TextView tvPrice1, tvPrice2;
    /**
     * Cart total from the constructor; the watcher always computes its preview from this, even
     * after setAllPrice displays a different total.
     */
    private float priceAll = 0;

    private static final int DISCOUNT = 1;
    private static final int COUPON = 2;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected boolean isTransparency() {
        return true;
    }

    public CartDiscountPop(FragmentActivity activity, CartViewModel model, float price) {
        super(activity);
        priceAll = price;
        View inflate = View.inflate(activity, R.layout.window_cart_discount, null);
        tvPrice1 = inflate.findViewById(R.id.tvPrice1);
        tvPrice2 = inflate.findViewById(R.id.tvPrice2);
        View vtopView = inflate.findViewById(R.id.v_top_view);
        View ivDel = inflate.findViewById(R.id.ivDel);
        btnDiscount = inflate.findViewById(R.id.btnDiscount);
        btnCoupon = inflate.findViewById(R.id.btnCoupon);
        edt_coupon = inflate.findViewById(R.id.edt_coupon);
        btn_config = inflate.findViewById(R.id.btn_config);


        setContentView(inflate);
        this.model = model;
        vtopView.setOnClickListener(v -> dismiss());
        ivDel.setOnClickListener(v -> dismiss());
        //获取缓存
        int sp_coup_type = Preferences.getInt("sp_coup_type", -1);
        int sp_coup_value = Preferences.getInt("sp_coup_value", 0);
        if (sp_coup_type == DISCOUNT) {
            discValue = sp_coup_value;
        } else if (sp_coup_type == COUPON) {
            coupValue = sp_coup_value;
        }
        btnDiscount.setSelected(true);
        btnDiscount.setTextColor(Color.parseColor("#ffffff"));
        btnCoupon.setSelected(false);
        btnCoupon.setTextColor(Color.parseColor("#6D6F7B"));
        edt_coupon.setHint("输入折扣，例如：95");
        edt_coupon.setText(discValue > 0 ? "" + discValue : "");
        showPrice(priceAll);

        edt_coupon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String value = editable.toString();
                // Discount rates are capped at two digits: typing 955 is cut to 95, and that
                // setText re-enters this watcher with the shorter text, which then updates the
                // preview.
                if (mode == DISCOUNT && value.length() > 2) {
                    edt_coupon.setText(value.substring(0, 2));
                } else if (TextUtils.isEmpty(value)) {
                    // An empty field previews the undiscounted total.
                    String str = decimalFormat.format(NumberUtils.str2Double("" + priceAll));
                    str = ".00".equals(str) ? "0.00" : str;
                    tvPrice2.setText("¥" + str);
                } else {
                    try {
                        double resultPrice = 0d;
                        int iValue = Integer.parseInt(value);
                        if (mode == DISCOUNT) {
                            discValue = iValue;
                            // The rate is a percentage of the total, for example 200 at 95 gives
                            // 200 * 95 / 100 = 190.00.
                            resultPrice = priceAll * iValue / 100.0;
                        } else {
                            coupValue = iValue;
                            // The amount is subtracted directly, for example 200 minus 50 gives
                            // 150.00.
                            resultPrice = priceAll - iValue * 1.0f;
                        }
                        String str = decimalFormat.format(NumberUtils.str2Double("" + resultPrice));
                        str = ".00".equals(str) ? "0.00" : str;
                        tvPrice2.setText("¥" + str);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        // Mode is set before the field is refilled, because the refill fires the watcher, which
        // must parse the restored value under the new mode.
        btnDiscount.setOnClickListener(v -> {
            mode = DISCOUNT;
            btnDiscount.setSelected(true);
            btnDiscount.setTextColor(Color.parseColor("#ffffff"));
            btnCoupon.setSelected(false);
            btnCoupon.setTextColor(Color.parseColor("#6D6F7B"));
            edt_coupon.setHint("输入折扣，例如：95");
            edt_coupon.setText(discValue > 0 ? "" + discValue : "");
            showPrice(priceAll);
        });

        btnCoupon.setOnClickListener(v -> {
            mode = COUPON;
            btnCoupon.setSelected(true);
            btnCoupon.setTextColor(Color.parseColor("#ffffff"));
            btnDiscount.setSelected(false);
            btnDiscount.setTextColor(Color.parseColor("#6D6F7B"));
            edt_coupon.setHint("输入需要优惠/减去的价格，例如：50");
            edt_coupon.setText(coupValue > 0 ? "" + coupValue : "");
            showPrice(priceAll);
        });

        // Acts only when is_discount becomes "1". It then passes the mode constant and the field's
        // integer to onDefine; an empty field sends nothing and an unparsable one is caught.
        model.is_discount.observeForever(new Observer<String>() {
            @Override
            public void onChanged(String discount) {
                if ("1".equals(discount)) {
                    String value = edt_coupon.getText().toString();
                    if (!TextUtils.isEmpty(value)) {
                        try {
                            onDefine(mode, Integer.parseInt(value));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        btn_config.setOnClickListener(v -> {
            String value = edt_coupon.getText().toString();
            String tip = mode == DISCOUNT ? "请输入折扣" : "请输入优惠";
            // Empty input shows a prompt matching the current mode and sends nothing to the view
            // model.
            if (TextUtils.isEmpty(value)) {
                ToastUtil.showToast(tip);
                return;
            }
            try {
                int iValue = Integer.parseInt(value);
                // Only the active mode's value is sent, an amount off as subtraction and a rate as discount;
                // the other argument is "0".
                if (mode == COUPON) {
                    model.setMyOff("" + iValue, "0");
                } else {
                    model.setMyOff("0", "" + iValue);
                }
            } catch (Exception e) {
                ToastUtil.showToast("格式不正确");
                e.printStackTrace();
            }
        });

    }

    /**
     * Shows the given price as the original total beside the price after applying the field's
     * current value; it does nothing until both price views exist.
     */
    private void showPrice(float price) {
        if (tvPrice1 == null || tvPrice2 == null)
            return;
        float realPrice = getRealPrice(price);
        String str1 = decimalFormat.format(NumberUtils.str2Double("" + price));
        String str2 = decimalFormat.format(NumberUtils.str2Double("" + realPrice));
        str1 = ".00".equals(str1) ? "0.00" : str1;
        str2 = ".00".equals(str2) ? "0.00" : str2;

        tvPrice1.setText("¥" + str1);
        tvPrice2.setText("¥" + str2);
    }

    /**
     * 实际需要支付金额
     */
    private float getRealPrice(float price) {
        String data = edt_coupon.getText().toString();
        // Empty input, or a value of 0 or less, returns the price unchanged. Otherwise discount
        // mode takes a percentage (200 at 95 gives 190) and coupon mode subtracts (200 minus 50
        // gives 150).
        if (!TextUtils.isEmpty(data)) {
            float value = Float.parseFloat(data);
            if (value > 0) {
                if (mode == DISCOUNT) {
                    price = price * value / 100;
                } else {
                    price = price - value;
                }
            }
        }
        return price;
    }


    /**
     * Refreshes both displayed prices from a new total without changing priceAll, so later typing
     * still previews against the constructor's total.
     */
    public void setAllPrice(float price) {
        this.showPrice(price);
    }

    /**
     * Receives the mode constant (1 discount, 2 amount off) and the entered integer when the view
     * model reports is_discount as "1".
     */
    public abstract void onDefine(int data, int value);
}

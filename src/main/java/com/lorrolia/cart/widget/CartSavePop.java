/*
 * Bottom popup that collects a name and a remark before saving. Confirming passes both texts
 * exactly as typed, empty strings included, to the subclass's onDefine and then dismisses. Tapping
 * the top area dismisses without calling it.
 */
package com.lorrolia.cart.widget;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.lorrolia.cart.R;
import com.lorrolia.cart.vm.CartViewModel;
import com.dranonix.common.widget.BasePop;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存：输入名称和备注
 */
public abstract class CartSavePop extends BasePop {

    private List<List<String>> selectId = new ArrayList<>();
    private CartViewModel model;
    private View btnConfig;
    private EditText edtName, edtTip;
    private String product_id;
    private String mTypeId;

    @Override
    protected boolean isTransparency() {
        return true;
    }

    public CartSavePop(FragmentActivity activity, CartViewModel model) {
        super(activity);
        View inflate = View.inflate(activity, R.layout.window_cart_save, null);
        edtName = inflate.findViewById(R.id.edt_name);
        edtTip = inflate.findViewById(R.id.edt_tip);
        btnConfig = inflate.findViewById(R.id.btn_config);
        View vtopView = inflate.findViewById(R.id.v_top_view);
        setContentView(inflate);
        this.model = model;
        // The popup closes right after onDefine returns, so the implementation receives everything
        // it needs as the two strings.
        btnConfig.setOnClickListener(v -> {
            onDefine(edtName.getText().toString(), edtTip.getText().toString());
            dismiss();
        });
        vtopView.setOnClickListener(v -> dismiss());
    }


    /**
     * Receives the raw name and remark text; no trimming or empty check happens before the call.
     */
    public abstract void onDefine(String name, String tip);
}

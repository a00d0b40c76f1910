/*
 * Bottom popup offering two actions for one cart entry: toggling its favourite state and deleting
 * it. The favourite button's label and selected state come from the bean's is_fav flag, where only
 * "1" counts as already favourited. Each button reports its action through onDefine and then
 * closes the popup.
 */
package com.lorrolia.cart.widget;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorrolia.cart.R;
import com.dranonix.common.entity.CartBean;
import com.dranonix.common.widget.BasePop;

/**
 * 更多
 */
public abstract class CartMorePop extends BasePop {


    private TextView btnConect, btnDelete;

    @Override
    protected boolean isTransparency() {
        return true;
    }


    public CartMorePop(FragmentActivity activity, CartBean bean) {
        super(activity);
        View inflate = View.inflate(activity, R.layout.window_cart_more, null);
        btnConect = inflate.findViewById(R.id.btnConect);
        btnDelete = inflate.findViewById(R.id.btnDelete);
        setContentView(inflate);
        if ("1".equals(bean.getIs_fav())) {
            btnConect.setSelected(true);
            btnConect.setText("已收藏");
        } else {
            btnConect.setSelected(false);
            btnConect.setText("添加到收藏夹");
        }

        btnConect.setOnClickListener(v -> {
            onDefine(1);
            dismiss();
        });
        btnDelete.setOnClickListener(v -> {
            onDefine(2);
            dismiss();
        });


    }

    /**
     * Receives 1 for the favourite button and 2 for delete, and the popup is dismissed right after
     * the call.
     */
    public abstract void onDefine(int data);
}

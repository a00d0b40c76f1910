/*
 * Binds each CartBean group to the item_cart row: it shows the group's product name and builds a
 * vertical inner RecyclerView whose ProdSlideAdapter lists that group's products. The CartBack
 * listener stored by setCallBack receives the row's button clicks and is passed whole to every
 * nested adapter. The checked flag on each CartPro is the state the methods share. clearCheck and
 * checkAll write it across all groups, redraw, and then call checkChange. getCheckIdList and
 * getCheckPrice read it to build a comma-joined id string and a total price.
 */
package com.lorrolia.cart.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrolia.cart.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CartBean;

import java.text.DecimalFormat;
import java.util.List;

public class CartAdapter extends BaseViewAdapter<CartBean> {
    /**
     * May stay null, in which case convert wires no button clicks. Set it before rows bind,
     * because each nested adapter receives the value held at bind time.
     */
    private CartBack callBack;
    private DecimalFormat decimalFormat = new DecimalFormat(",###");

    public void setCallBack(CartBack callBack) {
        this.callBack = callBack;
    }

    /**
     * In this class only checkProd and checkMore are called, from convert, and checkChange is
     * called from clearCheck and checkAll; the listener as a whole goes to ProdSlideAdapter.
     */
    public interface CartBack {
        void checkProd(CartBean cartBean);
        void checkMore(View anchor, CartBean cartBean);
        void checkParts(CartBean.CartPro cartPro, String cartId);
        void delCart(CartBean.CartPro cartPro);
        void delCartPart(String cartId2, String id);
        void checkChange();
        void countDiff(int pos, String cartId, int num);
    }

    public CartAdapter() {
        super(R.layout.item_cart);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartBean item) {
        helper.setText(R.id.tv_xl_name, item.getProduct_name());
        RecyclerView rvCart = helper.getView(R.id.rv_cart);
        ImageView btnMore = helper.getView(R.id.btnMore);
        TextView btnMdfProd = helper.getView(R.id.btnMdfProd);
        if (callBack != null) {
            // Each lambda captures the item bound here, so a click reports the group this holder
            // was last bound to.
            btnMdfProd.setOnClickListener(v -> callBack.checkProd(item));
            btnMore.setOnClickListener(v -> callBack.checkMore(btnMore, item));
        }
        // A fresh layout manager and nested adapter are built on every bind, so the inner list
        // always reflects the group's current product_list and id.
        rvCart.setLayoutManager(new LinearLayoutManager(rvCart.getContext()));
        List<CartBean.CartPro> product_list = item.getProduct_list();
        String id = item.getId();
        rvCart.setAdapter(new ProdSlideAdapter(rvCart.getContext(), product_list, id, callBack));
    }

    /**
     * 清除选中效果
     */
    public void clearCheck() {
        // Groups whose product list is null or empty are skipped, and the rest have every product
        // unchecked.
        List<CartBean> data = getData();
        if (data != null && !data.isEmpty()) {
            for (CartBean cartBean : data) {
                List<CartBean.CartPro> product_list = cartBean.getProduct_list();
                if (product_list != null && !product_list.isEmpty()) {
                    for (CartBean.CartPro cartPro : product_list) {
                        cartPro.setChecked(false);
                    }
                }
            }
        }
        // Redraw first so the rebuilt nested lists show the cleared flags, then tell the listener
        // that the selection changed.
        notifyDataSetChanged();
        callBack.checkChange();
    }

    /**
     * 勾选状态
     */
    public void checkAll(boolean checked) {
        // Writes one value to every product of every group; for example, checkAll(true) over
        // groups of 2 and 3 products sets 5 flags.
        List<CartBean> data = getData();
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                CartBean cartBean = data.get(i);
                List<CartBean.CartPro> product_list = cartBean.getProduct_list();
                if (product_list != null && !product_list.isEmpty()) {
                    for (int j = 0; j < product_list.size(); j++) {
                        CartBean.CartPro cartPro = product_list.get(j);
                        cartPro.setChecked(checked);
                    }
                }
            }
        }
        notifyDataSetChanged();
        callBack.checkChange();
    }

    /**
     * 获取选中数据
     */
    public String getCheckIdList() {
        List<CartBean> data = getData();
        // Checked ids are joined in list order; checked ids 7 and 9 give "7,9", and with nothing
        // checked the result is "" rather than null.
        String idList = "";
        if (data != null && !data.isEmpty()) {
            for (CartBean cartBean : data) {
                List<CartBean.CartPro> product_list = cartBean.getProduct_list();
                if (product_list != null && !product_list.isEmpty()) {
                    for (CartBean.CartPro cartPro : product_list) {
                        if (cartPro.isChecked()) {
                            String id = cartPro.getId();
                            idList = TextUtils.isEmpty(idList) ? id : idList + "," + id;
                        }
                    }
                }
            }
        }
        return idList;
    }

    /**
     * 获取选中结算金额
     */
    public float getCheckPrice() {
        List<CartBean> data = getData();
        // Only checked products add to the total, together with their accessories; the result is 0
        // when nothing is checked.
        float tol = 0;
        if (data != null && !data.isEmpty()) {
            for (CartBean cartBean : data) {
                List<CartBean.CartPro> product_list = cartBean.getProduct_list();
                if (product_list != null && !product_list.isEmpty()) {
                    for (CartBean.CartPro cartPro : product_list) {
                        if (cartPro.isChecked()) {
                            String price = cartPro.getPrice();
                            int num = cartPro.getNum();
                            if (!TextUtils.isEmpty(price)) {
                                try {
                                    // The price is a string, so "12.5" with num 2 adds 25; a price
                                    // that fails to parse is logged and skipped, but that
                                    // product's accessories still count.
                                    tol += Float.parseFloat(price) * num;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            //配件价格
                            List<CartBean.AccessoriesPro> accessories_product_list = cartPro.getAccessories_product_list();
                            if (accessories_product_list != null && !accessories_product_list.isEmpty()) {
                                for (CartBean.AccessoriesPro accessoriesPro : accessories_product_list) {
                                    // Accessory prices are floats already; only positive ones
                                    // count, each times the accessory's own num, so 3.0 with num 4
                                    // adds 12 whatever the product's num is.
                                    float price2 = accessoriesPro.getPrice();
                                    int num2 = accessoriesPro.getNum();
                                    if (price2 > 0) {
                                        tol += price2 * (float) num2;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return tol;
    }
}

/*
 * Shows one product series of a quotation with its total item count and total price, computed from
 * the series' products and their accessories. Each row then hosts a nested
 * SingleQuotationProductAdapter for its products, and that adapter nests
 * SingleQuotationAttrAdapter for each product's accessories, giving three levels of lists. The
 * totals are recomputed from the lists on every bind and are not stored.
 */
package com.dranonix.mine.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CartBean;
import com.dranonix.common.entity.ShoppingInfo;
import com.dranonix.mine.R;

import java.text.DecimalFormat;

public class SingleQuotationInfoAdapter extends BaseViewAdapter<ShoppingInfo.CartNvcPro> {
    Context context;

    public SingleQuotationInfoAdapter(Context context) {
        super(R.layout.layout_item_single_quotation_series);
        this.context = context;
    }

    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected void convert(BaseViewHolder helper, ShoppingInfo.CartNvcPro item) {
        helper.setText(R.id.tv_series_name, item.getProduct_name());
        // Both products and accessories add to num and totalPrice. For example, a product with num
        // 2 at 10.00 plus one accessory with num 3 at 1.50 gives num 5 and total 24.50. Accessory
        // quantities are added as they are and are not multiplied by the product quantity.
        int num = 0;
        double totalPrice = 0;
        for (int i = 0; i < item.getProduct_list().size(); i++) {
            // Elements are cast to CartProduct, so any other element type would throw
            // ClassCastException here.
            ShoppingInfo.CartProduct cartProduct = (ShoppingInfo.CartProduct) item.getProduct_list().get(i);
            num += cartProduct.getNum();
            totalPrice += (cartProduct.getNum() * cartProduct.getPrice());
            for (int j = 0; j < cartProduct.getAccessories_product_list().size(); j++) {
                CartBean.AccessoriesPro accessoriesPro = cartProduct.getAccessories_product_list().get(j);
                num += accessoriesPro.getNum();
                totalPrice += accessoriesPro.getNum() * accessoriesPro.getPrice();

            }
        }
        helper.setText(R.id.tv_product_num, "共" + num + "件，总价");
        // Total is printed with two decimals, e.g. 24.5 becomes "24.50".
        helper.setText(R.id.tv_price, totalPrice == 0 ? "0.00" : decimalFormat.format(totalPrice));
        RecyclerView recyclerView = helper.getView(R.id.rv_product);
        // A fresh child adapter and layout manager are created on each bind, so the nested list
        // always shows this series' products.
        SingleQuotationProductAdapter singleQuotationProductAdapter = new SingleQuotationProductAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(singleQuotationProductAdapter);
        singleQuotationProductAdapter.setNewData(item.getProduct_list());
    }

    /**
     * Returns the integer value of the string, or 0 when parsing fails for any reason, including
     * null or a decimal such as "12.5".
     */
    private int getInt(String price) {
        int p = 0;
        try {
            p = Integer.parseInt(price);
        } catch (Exception e) {

        }
        return p;
    }
}

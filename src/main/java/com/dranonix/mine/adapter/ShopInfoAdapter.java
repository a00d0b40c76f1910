/*
 * Binds a shopping-list detail screen as three nested lists: each outer row shows one group's
 * name, item count and total, and hosts a RecyclerView of that group's products, and each product
 * row hosts a RecyclerView of its accessories. The outer convert builds the product adapter, whose
 * convert in turn builds the accessory adapter, so the nesting is created while binding. All
 * levels share one DecimalFormat and the loadCover helper.
 */
package com.dranonix.mine.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CartBean;
import com.dranonix.common.entity.ShoppingInfo;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.mine.R;

import java.text.DecimalFormat;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 待购清单详情: one card per group with its count and total, the group's products inside it, and
 * each product's accessories under the product.
 */
public class ShopInfoAdapter extends BaseViewAdapter<ShoppingInfo.CartNvcPro> {
    /**
     * Two fixed decimals for every price on all three levels, e.g. 12.5 becomes 12.50 and 3
     * becomes 3.00.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public ShopInfoAdapter() {
        super(R.layout.item_shop_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingInfo.CartNvcPro item) {
        helper.setText(R.id.tv_shop_name, item.getProduct_name());
        // With allNum 3 this reads 共3件，总价, and the amount itself goes into tvPrice on the next
        // line.
        helper.setText(R.id.tvCount, String.format("共%d件，总价", item.getAllNum()));
        helper.setText(R.id.tvPrice, decimalFormat.format(item.getAllPrice()));

        // A fresh layout manager and product adapter are attached on every bind, so a recycled row
        // never keeps the previous group's products.
        RecyclerView rv_cart = helper.getView(R.id.rv_cart);
        rv_cart.setLayoutManager(new LinearLayoutManager(mContext));
        BaseViewAdapter<ShoppingInfo.CartProduct> productAdapter = new BaseViewAdapter<ShoppingInfo.CartProduct>(R.layout.item_shop_info_prod) {
            @Override
            protected void convert(BaseViewHolder helper, ShoppingInfo.CartProduct item) {
                loadCover(helper.getView(R.id.iv_cover), item.getPreview());
                helper.setText(R.id.tv_item_name, item.getProduct_name());
                // Model number and category are joined with no separator, e.g. A1 and Sofa give
                // A1Sofa.
                helper.setText(R.id.tv_name, item.getModel_number() + item.getCategory());
                helper.setText(R.id.tv_model, "物料ID:" + item.getMaterial_code());
                helper.setText(R.id.tv_content, item.getAttr_name());
                helper.setText(R.id.tv_price, decimalFormat.format(item.getPrice()));
                // The quantity gets a leading x, e.g. 2 becomes x2.
                helper.setText(R.id.tv_number, "x" + item.getNum());

                RecyclerView rv_part = helper.getView(R.id.rv_part);
                rv_part.setLayoutManager(new LinearLayoutManager(mContext));
                // Accessory rows fill the same views as product rows, field for field, but use
                // their own layout and hold no further list.
                BaseViewAdapter<CartBean.AccessoriesPro> partAdapter = new BaseViewAdapter<CartBean.AccessoriesPro>(R.layout.item_shop_info_part) {
                    @Override
                    protected void convert(BaseViewHolder helper, CartBean.AccessoriesPro item) {
                        loadCover(helper.getView(R.id.iv_cover), item.getPreview());
                        helper.setText(R.id.tv_item_name, item.getProduct_name());
                        helper.setText(R.id.tv_name, item.getModel_number() + item.getCategory());
                        helper.setText(R.id.tv_model, "物料ID:" + item.getMaterial_code());
                        helper.setText(R.id.tv_content, item.getAttr_name());
                        helper.setText(R.id.tv_price, decimalFormat.format(item.getPrice()));
                        helper.setText(R.id.tv_number, "x" + item.getNum());
                    }
                };
                rv_part.setAdapter(partAdapter);
                // The accessory list is taken from the product, not the outer group, because this
                // convert's item parameter shadows the outer one.
                partAdapter.setNewData(item.getAccessories_product_list());
            }
        };
        rv_cart.setAdapter(productAdapter);
        productAdapter.setNewData(item.getProduct_list());
    }

    /**
     * Builds the URL through ImgURLUtil with IMG_T and rounds all corners by 4 dp with no margin;
     * product and accessory rows both call it, so it always uses this outer adapter's context.
     */
    private void loadCover(ImageView ivCover, String preview) {
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(preview, ImgURLUtil.IMG_T))
                .applyImgSmall()
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4.0F), 0))
                .into(ivCover);
    }
}

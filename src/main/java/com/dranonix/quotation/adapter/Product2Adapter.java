/*
 * Binds each ProductBean to a card with its cover, name, description and a two-decimal price. The
 * add-to-cart button is registered as a child view, so its taps reach the adapter's child-click
 * listener instead of being handled here.
 */
package com.dranonix.quotation.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.quotation.R;

import java.text.DecimalFormat;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * @Description 产品列表适配器
 */
public class Product2Adapter extends BaseViewAdapter<ProductBean> {

    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public Product2Adapter() {
        super(R.layout.item_product2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        // Cover URL comes from ImgURLUtil with the IMG_T variant, and only the top corners are
        // rounded by 4dp.
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T))
                .applyImgSmall()
                .transform(new RoundedCornersTransformation((int) DisplayUtil.dp2px(4), 0, RoundedCornersTransformation.CornerType.TOP))
                .into(ivCover);
        helper.setText(R.id.tv_name, item.getProduct_name());
        helper.setText(R.id.tv_model, item.getProduct_description());
        // The price string is parsed to a double and then printed with two decimals, e.g. "8"
        // prints "8.00".
        helper.setText(R.id.tv_price, decimalFormat.format(NumberUtils.str2Double(item.getPrice())));

        // Registers btnAddCard with the base adapter, so a tap on it fires the item-child click
        // listener with this row's position.
        helper.addOnClickListener(R.id.btnAddCard);
    }
}

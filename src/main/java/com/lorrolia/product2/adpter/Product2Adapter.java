/*
 * Product grid adapter: each row shows a cover with rounded top corners, name, description and a
 * price with two decimals. The add-to-cart button is exposed as a child click.
 */
package com.lorrolia.product2.adpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrolia.product2.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;

import java.text.DecimalFormat;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Product2Adapter extends BaseViewAdapter<ProductBean> {

    /**
     * Always two decimals: 12.5 shows as 12.50 and 3 as 3.00.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public Product2Adapter() {
        super(R.layout.item_product2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        ImageView iv_cover = (ImageView) helper.getView(R.id.iv_cover);
        // Only the top corners are rounded, with a 4dp radius and no margin.
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall()
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0, RoundedCornersTransformation.CornerType.TOP))
                .into(iv_cover);
        helper.setText(R.id.tv_name, item.getProduct_name());
        helper.setText(R.id.tv_model, item.getProduct_description());

        // The price string is parsed by NumberUtils.str2Double before formatting, so the shown
        // text depends on how that method handles blank or non-numeric input.
        helper.setText(R.id.tv_price, decimalFormat.format(NumberUtils.str2Double(item.getPrice())));

        // A tap on btnAddCard goes to the adapter's child click listener, not its item click
        // listener.
        helper.addOnClickListener(R.id.btnAddCard);
    }

}

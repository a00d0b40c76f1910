/*
 * Fitting list adapter that shows a small cover, name, description and a price grouped by
 * thousands for each product.
 */
package com.lorrolia.product2.adpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrolia.product2.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;

import java.text.DecimalFormat;

public class ProductFitting2Adapter extends BaseViewAdapter<ProductBean> {

    /**
     * With no decimals, the fraction is rounded and thousands are grouped: 12345.6 shows as
     * 12,346.
     */
    private DecimalFormat decimalFormat = new DecimalFormat(",###");

    public ProductFitting2Adapter() {
        super(R.layout.item_product_fitting2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        ImageView iv_cover = (ImageView) helper.getView(R.id.iv_cover);
        // The preview is loaded through the IMG_T URL variant, with applyImgSmall and
        // applyAlbumPic(10).
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall().applyAlbumPic(10).into(iv_cover);
        helper.setText(R.id.tv_name, item.getProduct_name());
        helper.setText(R.id.tv_model, item.getProduct_description());
        helper.setText(R.id.tv_price, decimalFormat.format(NumberUtils.str2Double(item.getPrice())));
    }

    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        return itemCount;
    }
}

/*
 * Binds ProductBean items to item_product_info_like rows with a rounded cover, name, model,
 * comma-grouped price and a favorite icon whose taps are reported as child clicks. The list never
 * reports more than three rows.
 */
package com.dranonix.product.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.product.R;

import java.text.DecimalFormat;

public class ProductInfoLikeAdapter extends BaseViewAdapter<ProductBean> {
    public ProductInfoLikeAdapter() {
        super(R.layout.item_product_info_like);
    }

    /**
     * Thousands grouping without decimals; for example, 1999.5 prints as "2,000".
     */
    private DecimalFormat decimalFormat = new DecimalFormat(",###");

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T))
                .applyImgSmall()
                .applyAlbumPic(4)
                .into(ivCover);
        helper.setText(R.id.tv_name, item.getProduct_name());
        helper.setText(R.id.tv_model, item.getModel_number());
        helper.setText(R.id.tv_price, decimalFormat.format(NumberUtils.str2Double(item.getPrice())));
        ImageView ivFav = helper.getView(R.id.iv_fav);
        // Selected only when is_fav equals "1".
        ivFav.setSelected(TextUtils.equals("1", item.getIs_fav()));
        helper.addOnClickListener(R.id.iv_fav);
    }

    @Override
    public int getItemCount() {
        // Caps the count at three: 5 items give 3 rows, 2 items give 2.
        return super.getItemCount() > 3 ? 3 : super.getItemCount();
    }
}

/*
 * Binds ProductBean items to item_product rows. Each row loads its preview with rounded top
 * corners and shows the name, the model and a comma-grouped price. The favorite icon's state is
 * set from the item, and taps on it are registered as child clicks for the adapter's listener.
 */
package com.dranonix.product.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.product.R;

import java.text.DecimalFormat;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ProductAdapter extends BaseViewAdapter<ProductBean> {
    public ProductAdapter() {
        super(R.layout.item_product);
    }

    /**
     * Formats with thousands grouping and no decimals; for example, 12345.6 becomes "12,346".
     */
    private DecimalFormat decimalFormat = new DecimalFormat(",###");

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        ImageView ivImg = helper.getView(R.id.iv_cover);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T))
                .applyImgSmall()
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0, RoundedCornersTransformation.CornerType.TOP))
                .into(ivImg);
        helper.setText(R.id.tv_name, item.getProduct_name());
        helper.setText(R.id.tv_model, item.getModel_number());
        ImageView ivFav = helper.getView(R.id.iv_fav);
        // The icon is selected only when is_fav is exactly "1"; null or any other value leaves it
        // unselected.
        ivFav.setSelected(TextUtils.equals("1", item.getIs_fav()));
        helper.setText(R.id.tv_price, decimalFormat.format(NumberUtils.str2Double(item.getPrice())));
        helper.addOnClickListener(R.id.iv_fav);
    }
}

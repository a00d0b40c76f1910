/*
 * Binds each ProductBean to an item_product3 row. It loads the preview image into the cover view
 * and fills the name and description texts.
 */
package com.dranonix.quotation.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.quotation.R;

import java.text.DecimalFormat;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Product3Adapter extends BaseViewAdapter<ProductBean> {
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public Product3Adapter() {
        super(R.layout.item_product3);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        // ImgURLUtil builds the URL from the preview path with IMG_T. Glide then rounds only the
        // top two corners, with a 4dp radius and no margin (the 0 argument).
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T))
                .applyImgSmall()
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0, RoundedCornersTransformation.CornerType.TOP))
                .into(imageView);

        helper.setText(R.id.tv_name, item.getProduct_name());
        helper.setText(R.id.tv_model, item.getProduct_description());
    }
}

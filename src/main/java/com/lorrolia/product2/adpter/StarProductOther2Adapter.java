/*
 * Binds each ProductBean to an item_product_star_other2 row: a preview image with rounded corners,
 * the name, the model number and a price formatted with thousands separators. The row at adapter
 * position 0 is set apart from the rest through the tv_current flag.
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

public class StarProductOther2Adapter extends BaseViewAdapter<ProductBean> {
    /**
     * Groups digits by three, prints no fraction digits and rounds half-even, so a price string
     * parsed to 12345.6 shows as "12,346".
     */
    private DecimalFormat decimalFormat = new DecimalFormat(",###");

    public StarProductOther2Adapter() {
        super(R.layout.item_product_star_other2);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ProductBean item) {
        ImageView ivCover = viewHolder.getView(R.id.iv_cover);
        // Rounds all four corners by 4dp, converted to pixels for the screen density, with zero
        // margin; a new transformation is built on every bind.
        RoundedCornersTransformation cornersTransformation = new RoundedCornersTransformation(DisplayUtil.dp2px(4f), 0, RoundedCornersTransformation.CornerType.ALL);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T))
                .applyImgSmall()
                .transform(cornersTransformation)
                .into(ivCover);

        viewHolder.setText(R.id.tv_name, item.getProduct_name());
        viewHolder.setText(R.id.tv_model, item.getModel_number());
        viewHolder.setText(R.id.tv_price, decimalFormat.format(NumberUtils.str2Double(item.getPrice())));

        // Compares the adapter position, so only the row at index 0 passes true to setGone for
        // tv_current, and every other row passes false.
        boolean gone = viewHolder.getAdapterPosition() == 0;
        viewHolder.setGone(R.id.tv_current, gone);

    }
}

/*
 * Binds the related products shown in ProductStarActivity's horizontal strip, where it is
 * injected. Each row has a cover with all corners rounded, the name, the model and a comma-grouped
 * price. The tv_current label is toggled by the item's is_current flag.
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

public class StarProductOtherAdapter extends BaseViewAdapter<ProductBean> {
    public StarProductOtherAdapter() {
        super(R.layout.item_product_star_other);
    }

    /**
     * Thousands grouping with no decimals; for example, 25000.0 formats as "25,000".
     */
    private DecimalFormat decimalFormat = new DecimalFormat(",###");


    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T))
                .applyImgSmall()
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0, RoundedCornersTransformation.CornerType.ALL))
                .into(ivCover);
        helper.setText(R.id.tv_name, item.getProduct_name());
        helper.setText(R.id.tv_model, item.getModel_number());
        helper.setText(R.id.tv_price, decimalFormat.format(NumberUtils.str2Double(item.getPrice())));
        // tv_current is visible only when is_current equals "1"; otherwise it is GONE.
        helper.setGone(R.id.tv_current, TextUtils.equals("1", item.getIs_current()));
    }
}

/*
 * Binds StarProduct entries to item_product_star cells, loading a rounded cover from the entry's
 * img_path and showing its title.
 */
package com.dranonix.product.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.StarProduct;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.product.R;

public class StarProductAdapter extends BaseViewAdapter<StarProduct> {

    public StarProductAdapter() {
        super(R.layout.item_product_star);
    }

    @Override
    protected void convert(BaseViewHolder helper, StarProduct item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        // The image comes from img_path rather than a preview field, requested in the IMG_T
        // variant from ImgURLUtil.
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getImg_path(), ImgURLUtil.IMG_T))
                .applyImgSmall()
                .applyAlbumPic(4)
                .into(ivCover);
        helper.setText(R.id.tv_name, item.getTitle());
    }
}

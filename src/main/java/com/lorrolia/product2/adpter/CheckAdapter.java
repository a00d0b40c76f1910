/*
 * List adapter that shows only a cover image for each cart product, bound into item_check_prod.
 */
package com.lorrolia.product2.adpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrolia.product2.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CartProduct;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;

public class CheckAdapter extends BaseViewAdapter<CartProduct> {

    public CheckAdapter() {
        super(R.layout.item_check_prod);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartProduct item) {
        ImageView iv_cover = (ImageView) helper.getView(R.id.iv_cover);
        // The preview URL is built with an empty second argument, then loaded with applyImgSmall
        // and applyAlbumPic(4).
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview(), "")).applyImgSmall().applyAlbumPic(4).into(iv_cover);
    }

}

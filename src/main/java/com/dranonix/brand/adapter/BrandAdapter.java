/*
 * Fills one row of the item_brand layout per BrandInfo: convert loads the cover image into
 * iv_cover through Glide, from a URL that ImgURLUtil builds with the IMG_F option, and writes the
 * title into tv_title.
 */
package com.dranonix.brand.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.brand.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.BrandInfo;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;

/**
 * 品牌列表
 */
public class BrandAdapter extends BaseViewAdapter<BrandInfo> {

    public BrandAdapter() {
        super(R.layout.item_brand);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandInfo item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        // The placeholder covers the recycled row until the new image arrives.
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getCover_img_path(), ImgURLUtil.IMG_F))
                .placeholder(R.mipmap.icon_place_375_100)
                .applyAlbumPic(4)
                .into(ivCover);
        helper.setText(R.id.tv_title, item.getTitle());
    }
}

/*
 * Fills one item_brand_type cell per BrandBean by loading its img_path into iv_cover through
 * Glide, after ImgURLUtil turns it into a URL with no extra option.
 */
package com.dranonix.brand.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.brand.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.BrandBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;

/**
 * 品牌分类
 */
public class BrandTypeAdapter extends BaseViewAdapter<BrandBean> {

    public BrandTypeAdapter() {
        super(R.layout.item_brand_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        // Same request shape as BrandAdapter, but with 8 passed to applyAlbumPic instead of 4.
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getImg_path()))
                .placeholder(R.mipmap.icon_place_375_100)
                .applyAlbumPic(8)
                .into(ivCover);
    }
}

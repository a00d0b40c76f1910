/*
 * Binds each StarProduct to an item_star_product row: the title goes into tv_star_title, and the
 * image path, turned into a URL by ImgURLUtil.createImgURL with an empty second argument, is
 * loaded by Glide into iv_star_item with the small-image setting and applyAlbumPic(4). mContext
 * comes from the BaseViewAdapter superclass.
 */
package com.lorrolia.product2.adpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrolia.product2.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.StarProduct;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;

public class StarHeaderAdapter extends BaseViewAdapter<StarProduct> {

    public StarHeaderAdapter() {
        super(R.layout.item_star_product);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, StarProduct item) {
        viewHolder.setText(R.id.tv_star_title, item.getTitle());
        ImageView ivStarItem = viewHolder.getView(R.id.iv_star_item);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getImg_path(), ""))
                .applyImgSmall()
                .applyAlbumPic(4)
                .into(ivStarItem);
    }
}

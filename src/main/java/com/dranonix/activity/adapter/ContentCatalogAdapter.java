/*
 * Binds each catalog entry to a row by loading its preview image, built with the IMG_F size and
 * shown over a placeholder until loaded, and setting its title as the row text.
 */
package com.dranonix.activity.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.EventInstructionBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;

public class ContentCatalogAdapter extends BaseViewAdapter<EventInstructionBean> {

    public ContentCatalogAdapter() {
        super(R.layout.item_caontent_catalog);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventInstructionBean item) {
        ImageView ivCatalog = helper.getView(R.id.iv_catalog);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_F))
                .placeholder(R.mipmap.icon_place_375_100)
                .applyAlbumPic(4)
                .into(ivCatalog);
        helper.setText(R.id.tv_content, item.getTitle());
    }
}

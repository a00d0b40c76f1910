/*
 * Binds a template card with a Glide thumbnail built from img_path with ImgURLUtil.IMG_T, and the
 * template name. No click handling is attached.
 */
package com.dranonix.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.RecordTemplate;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.mine.R;

public class RecordTemplateAdapter extends BaseViewAdapter<RecordTemplate> {
    public RecordTemplateAdapter() {
        super(R.layout.item_record_template);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordTemplate item) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        // Loading into a recycled ImageView replaces that view's earlier Glide request, so a
        // rebound card does not show a stale image.
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getImg_path(), ImgURLUtil.IMG_T)).applyImgSmall().applyAlbumPic(4).into(imageView);
        helper.setText(R.id.tv_name , item.getTemplate_name());
    }
}

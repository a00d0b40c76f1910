/*
 * Binds content category rows that show a preview thumbnail, the type name and the content count
 * with a "个" suffix. Tapping a row opens ContentCenter2Activity for that category item.
 */
package com.dranonix.ability.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.ContentCenter2Activity;
import com.dranonix.ability.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ContentTypeBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;

public class ContentCenterAdapter extends BaseViewAdapter<ContentTypeBean> {
    public ContentCenterAdapter() {
        super(R.layout.item_content_center);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentTypeBean item) {
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        //设置图片
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T))
                .applyImgSmall()
                .into(iv_cover);

        // The count is shown as getContent_num followed by "个", so 12 becomes "12个".
        helper.setText(R.id.tv_name, item.getType_name())
                .setText(R.id.tv_des, item.getContent_num() + "个");

        helper.itemView.setOnClickListener(v -> {
            ContentCenter2Activity.start(mContext, item);
        });
    }
}

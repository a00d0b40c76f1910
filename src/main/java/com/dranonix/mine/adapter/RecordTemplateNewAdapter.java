/*
 * Binds a house-type card: a Glide thumbnail built from the default background image, then the
 * house-type name and its type, space, ceiling and layout names, each in its own text view.
 */
package com.dranonix.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CustomerRecodeTemplate;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.mine.R;

/**
 * 说明: 客户相关户型
 */
public class RecordTemplateNewAdapter extends BaseViewAdapter<CustomerRecodeTemplate> {

    public RecordTemplateNewAdapter() {
        super(R.layout.layout_item_record_template_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerRecodeTemplate item) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getDefault_bg_img(), ImgURLUtil.IMG_T)).applyImgSmall().applyAlbumPic(4).into(imageView);

        // One TextView variable is reused for five fields. Each lookup points it at the next view
        // id, so every setText must stay right after its own lookup.
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getHousetype_name());

        textView = helper.getView(R.id.tv_type_name);
        textView.setText(item.getType_name());

        textView = helper.getView(R.id.tv_space_name);
        textView.setText(item.getSpace_name());

        textView = helper.getView(R.id.tv_ceiling_name);
        textView.setText(item.getCeiling_name());

        textView = helper.getView(R.id.tv_layout_name);
        textView.setText(item.getLayout_name());

        TextView tv_fav = helper.getView(R.id.tv_fav);
    }
}

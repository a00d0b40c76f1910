/*
 * Binds referral records to rows with an avatar, nickname and creation time. It also exposes a
 * "look user" button that the host handles.
 */
package com.dranonix.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.VisitorIntroduce;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.mine.R;

public class VisitorIntroduceAdapter extends BaseViewAdapter<VisitorIntroduce> {
    public VisitorIntroduceAdapter() {
        super(R.layout.item_visitor_introduce);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorIntroduce item) {
        ImageView imageView = helper.getView(R.id.iv_head_img);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getHeadimg()))
                .applyAvatar()
                .into(imageView);
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_time, item.getCreate_time());
        // Registering the view id sends taps on the button to the host's item-child click listener
        // instead of handling them here.
        helper.addOnClickListener(R.id.tv_look_user);
    }
}

/*
 * Binds one visitor row: avatar, display name, location, time, visit count, pages seen, an inquiry
 * badge and a star. Most fields are shown as received, with text fallbacks for an empty nickname
 * or address. The star image only reflects is_star; a tap goes out through the child click
 * listener registered for iv_star, and the row changes only once the list data is updated and the
 * row is bound again.
 */
package com.dranonix.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.VisitorBase;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.widget.CircleImageView;
import com.dranonix.mine.R;

/**
 * 访客列表. The star reports through the child click listener; the screen toggles it on the server.
 */
public class VisitorListAdapter extends BaseViewAdapter<VisitorBase> {

    public VisitorListAdapter() {
        super(R.layout.item_visitor_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorBase item) {
        CircleImageView ivHead = helper.getView(R.id.iv_head);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getHeadimg()))
                .applyAvatar()
                .into(ivHead);

        TextView tv_realname = helper.getView(R.id.tv_realname);
        // An empty nickname shows a grey placeholder instead of the dark name colour.
        if (!TextUtils.isEmpty(item.getNickname())) {
            tv_realname.setText(item.getNickname());
            tv_realname.setTextColor(Color.parseColor("#2A2A2A"));
        } else {
            tv_realname.setText("未授权微信昵称");
            tv_realname.setTextColor(Color.parseColor("#9B9B9B"));
        }
        // An empty or null address shows 暂无位置信息 rather than a blank line.
        helper.setText(R.id.tv_address, TextUtils.isEmpty(item.getAddress()) ? "暂无位置信息" : item.getAddress());
        helper.setText(R.id.tv_time, item.getTime_txt());
        helper.setText(R.id.tv_visit_num, item.getVisit_num());
        helper.setText(R.id.tv_see_page, item.getSee_page());
        // The inquiry badge is visible only when is_counsel is exactly "1".
        helper.setGone(R.id.tv_inquiry, "1".equals(item.getIs_counsel()));
        // Any is_star other than exactly "1", null included, shows the empty star.
        helper.setImageResource(R.id.iv_star, "1".equals(item.getIs_star()) ? R.mipmap.star_1 : R.mipmap.star_0);
        helper.addOnClickListener(R.id.iv_star);
    }
}

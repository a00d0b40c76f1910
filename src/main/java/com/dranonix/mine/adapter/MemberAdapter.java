/*
 * Renders groups and members in one list from a single layout holding two sections. A row whose
 * types equals "1" shows only the group section with its name. Every other row shows the member
 * section with name, job title and an avatar loaded through Glide.
 */
package com.dranonix.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.MemberBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.mine.R;

public class MemberAdapter extends BaseViewAdapter<MemberBean> {
    public MemberAdapter() {
        super(R.layout.item_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberBean item) {

        LinearLayout ll_group = helper.getView(R.id.ll_group);
        LinearLayout ll_child = helper.getView(R.id.ll_child);
        // Both sections get an explicit visibility on every bind because recycled views keep the
        // state of the row they last showed. Setting only one could leave a group header visible
        // on a member row.
        if (TextUtils.equals("1", item.getTypes())) {
            ll_group.setVisibility(View.VISIBLE);
            ll_child.setVisibility(View.GONE);
            helper.setText(R.id.tv_group_name, item.getName());
        } else {
            ll_group.setVisibility(View.GONE);
            ll_child.setVisibility(View.VISIBLE);
            ImageView imageView = helper.getView(R.id.iv_child_head);
            helper.setText(R.id.tv_child_name, item.getName());
            helper.setText(R.id.tv_child_job, item.getJobtitle());
            GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getHeadimg(), ImgURLUtil.IMG_T)).applyAvatar().into(imageView);
        }

    }
}

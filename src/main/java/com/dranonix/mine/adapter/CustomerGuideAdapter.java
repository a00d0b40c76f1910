/*
 * Lists members with name, job title and avatar, and marks one row as selected by its adapter
 * position. setSelector stores that position and redraws every row so only that row shows the
 * check.
 */
package com.dranonix.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.MemberBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.mine.R;

public class CustomerGuideAdapter extends BaseViewAdapter<MemberBean> {
    /**
     * -1 means no row is checked, since no adapter position can equal it.
     */
    private int selector = -1;

    public CustomerGuideAdapter() {
        super(R.layout.item_member_guide);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_job, item.getJobtitle());
        ImageView iv_head = (ImageView) helper.getView(R.id.iv_head);
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getHeadimg(), ImgURLUtil.IMG_T)).applyAvatar().into(iv_head);
        // setGone shows the check only when its flag is true, which here is the single row whose
        // adapter position equals selector.
        helper.setGone(R.id.iv_check, selector == helper.getAdapterPosition());
    }

    public void setSelector(int selector) {
        this.selector = selector;
        notifyDataSetChanged();
    }
}

/*
 * Lists cases with a cover, name, star rating, city and a review status taken from the ischeck
 * value. "1" shows a green listed state with the action hidden, "2" a grey pending state with a
 * withdraw action, and any other value, null included, a red rejected state whose action offers
 * the rejection reason. The action view is registered as a child click, so the host decides what
 * it does.
 */
package com.dranonix.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CaseBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.mine.R;

public class CaseManagerAdapter extends BaseViewAdapter<CaseBean> {
    public CaseManagerAdapter() {
        super(R.layout.item_case_manager);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseBean item) {
        ImageView iv_cover = (ImageView) helper.getView(R.id.iv_cover);
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall().applyAlbumPic(4).into(iv_cover);
        helper.setText(R.id.tv_name, item.getCase_name());
        // Appends ".0" to the star value, so a star of 4 shows as "4.0".
        helper.setText(R.id.tv_star, item.getStar() + ".0");
        helper.setText(R.id.tv_city, item.getCity_name());

        TextView tv_status = (TextView) helper.getView(R.id.tv_status);
        // The action view is gone only for listed cases; the empty text set below for that case is
        // therefore never seen.
        helper.setGone(R.id.tv_change, !TextUtils.equals("1", item.getIscheck()));
        if (TextUtils.equals("1", item.getIscheck())) {
            tv_status.setTextColor(Color.parseColor("#2BA65C"));
            tv_status.setText("已上架");
            helper.setText(R.id.tv_change, "");
        } else if (TextUtils.equals("2", item.getIscheck())) {
            tv_status.setTextColor(Color.parseColor("#999999"));
            tv_status.setText("待审核");
            helper.setText(R.id.tv_change, "撤回");
        } else {
            tv_status.setTextColor(Color.parseColor("#FF3B30"));
            tv_status.setText("被拒绝");
            helper.setText(R.id.tv_change, "查看拒绝上架理由");
        }
        helper.addOnClickListener(R.id.tv_change);

    }
}

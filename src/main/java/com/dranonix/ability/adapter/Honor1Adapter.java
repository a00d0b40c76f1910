/*
 * Renders one ranking row whose style comes from its adapter position. The first three rows get a
 * medal icon, a head background, a colored number and 20sp text. Later rows show a plain numeric
 * rank at 16sp instead. The type field chooses the content: "1" shows the person's name, job title
 * and the avatar header, while any other value shows level name and address and hides the header.
 * The avatar image is loaded in both cases.
 */
package com.dranonix.ability.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.MonthRankBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;

public class Honor1Adapter extends BaseViewAdapter<MonthRankBean> {
    public Honor1Adapter() {
        super(R.layout.item_honor1);
    }

    /**
     * Defaults to "1" and is read on every bind, so it must be set before the data is shown.
     */
    private String type = "1";

    public void setType(String type){
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthRankBean item) {
        int position = helper.getAdapterPosition();
        int bg = 0;
        int bgImg = 0;
        int numTextSize = 20;
        String numTextColor;
        boolean isOtherRank = false;
        int headBg = 0;
        // The rank comes from the row's position, not from the item, so the list order decides
        // which rows get medals.
        if (position == 0) {
            headBg = R.drawable.bg_honor1_1;
            bg = R.mipmap.icon_rank1;
            bgImg =  R.mipmap.bg_honor_head1;
            numTextColor = "#C87013";
        } else if (position == 1) {
            headBg = R.drawable.bg_honor1_2;
            bg = R.mipmap.icon_rank2;
            bgImg =  R.mipmap.bg_honor_head2;
            numTextColor = "#3C3F4F";
        } else if (position == 2) {
            headBg = R.drawable.bg_honor1_3;
            bg = R.mipmap.icon_rank3;
            bgImg =  R.mipmap.bg_honor_head3;
            numTextColor = "#BC582F";
        } else {
            numTextSize = 16;
            numTextColor = "#3C3F4F";
            isOtherRank = true;
        }

        helper.getView(R.id.iv_position).setVisibility(!isOtherRank ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_position).setVisibility(isOtherRank ? View.VISIBLE : View.GONE);

        TextView tvNum = helper.getView(R.id.tv_num);
        tvNum.setTextSize(numTextSize);

        View rl_head = helper.getView(R.id.rl_head);
        // size is the 1-based rank shown in the text label; for example position 99 gives 100,
        // which drops the label to 12sp, and position 999 gives 1000, which drops it to 10sp.
        int size = position + 1;

        TextView tvRank = helper.getView(R.id.tv_position);
        if (size < 100){
            tvRank.setTextSize(14);
        }else if (size < 1000){
            tvRank.setTextSize(12);
        }else {
            tvRank.setTextSize(10);
        }


        // For rows past the third, bgImg, headBg and bg stay 0, so setting resource 0 clears any
        // background or medal image left from a recycled row.
        helper.setBackgroundRes(R.id.rl_head, bgImg)
                .setBackgroundRes(R.id.bg_honor1, headBg)
                .setImageResource(R.id.iv_position, bg)
                .setText(R.id.tv_position, String.valueOf(size))
                .setText(R.id.tv_name, TextUtils.equals("1", type) ? item.getRealname() : item.getLevel_name())
                .setText(R.id.tv_jobtitle, TextUtils.equals("1", type) ? item.getJobtitle() : item.getLevel_address())
                .setText(R.id.tv_num, item.getMonth_integration())
                .setTextColor(R.id.tv_num, Color.parseColor(numTextColor));

        ImageView iv_head = helper.getView(R.id.iv_head);

        rl_head.setVisibility(TextUtils.equals("1", type) ? View.VISIBLE : View.GONE);

        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getHeadimg())).applyAvatar().into(iv_head);
    }


}

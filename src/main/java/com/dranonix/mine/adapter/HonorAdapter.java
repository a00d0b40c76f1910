/*
 * Shows one ranking row per IntegralRsp.IntegralEntity. The shared type field decides which
 * getters fill every row, so setType must be called before the list binds. The rank string picks a
 * medal drawable for places 1 to 3 and otherwise is shown as plain text. Person rows also load a
 * head image through Glide.
 */
package com.dranonix.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.IntegralRsp;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.mine.R;

/**
 * 荣誉排行榜. Type "1" lists people (name, shop and job, avatar), any other type lists shops. The
 * first three places get a medal instead of the number.
 */
public class HonorAdapter extends BaseViewAdapter<IntegralRsp.IntegralEntity> {

    /**
     * Defaults to "1", so rows bind as people until setType says otherwise. setType does not
     * rebind rows already on screen.
     */
    private String type = "1";

    public HonorAdapter() {
        super(R.layout.item_honor);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralRsp.IntegralEntity item) {
        boolean isPerson = TextUtils.equals("1", type);
        // People and shops keep their place in different fields, getRanking and getRank, so one
        // row layout serves both.
        String ranking = isPerson ? item.getRanking() : item.getRank();
        int medal = 0;
        if ("1".equals(ranking)) {
            medal = R.mipmap.icon_rank1;
        } else if ("2".equals(ranking)) {
            medal = R.mipmap.icon_rank2;
        } else if ("3".equals(ranking)) {
            medal = R.mipmap.icon_rank3;
        }
        // A recycled row is reset, so ranks below three never keep a medal.
        helper.setImageResource(R.id.ivLevel, medal);
        // setGone shows a view when its flag is true. A medal shows ivLevel and hides tvLevel;
        // rank "4" shows only the text 4.
        helper.setGone(R.id.ivLevel, medal != 0);
        helper.setGone(R.id.tvLevel, medal == 0);
        helper.setText(R.id.tvLevel, ranking);

        ImageView ivAdvater = helper.getView(R.id.ivAdvater);
        if (isPerson) {
            helper.setText(R.id.tvName, item.getRealname());
            helper.setText(R.id.tvAdress, item.getShop_name() + "·" + item.getType_name());
            helper.setText(R.id.tvSore, item.getIntegral());
            ivAdvater.setVisibility(View.VISIBLE);
            GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getHeadimg(), ImgURLUtil.IMG_T)).applyAvatar().into(ivAdvater);
        } else {
            helper.setText(R.id.tvName, item.getLevel_name());
            helper.setText(R.id.tvAdress, item.getShop_address());
            helper.setText(R.id.tvSore, item.getIntegration());
            ivAdvater.setVisibility(View.GONE);
        }
    }
}

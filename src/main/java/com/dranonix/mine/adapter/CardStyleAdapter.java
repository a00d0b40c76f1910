/*
 * Binds card background styles into a list, drawing each style's image into a circular view with a
 * green border for the style whose id matches the chosen id and a grey border for all others.
 * Callers set the chosen id through setChoose_id, which redraws every row so the highlight moves.
 */
package com.dranonix.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.BusinessCardStyle;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.widget.CircleImageView;
import com.dranonix.mine.R;

public class CardStyleAdapter extends BaseViewAdapter<BusinessCardStyle> {

    /**
     * Chosen style id, null until set; TextUtils.equals treats two nulls as equal, so while it is
     * null any item with a null id is highlighted.
     */
    private String choose_id;

    public CardStyleAdapter() {
        super(R.layout.item_visitor_card_bg);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessCardStyle data) {
        CircleImageView iv_bg = helper.getView(R.id.iv_bg);
        if (TextUtils.equals(choose_id,data.getId())){
            iv_bg.setBorderColor(Color.parseColor("#2BA65C"));
        }else {
            iv_bg.setBorderColor(Color.parseColor("#DBDBDB"));
        }
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(data.getBg_img())).placeholder(R.mipmap.icon_place_375_100).into(iv_bg);
    }

    public void setChoose_id(String choose_id) {
        this.choose_id = choose_id;
        notifyDataSetChanged();
    }
}

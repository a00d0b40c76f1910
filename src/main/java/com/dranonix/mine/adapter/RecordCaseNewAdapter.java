/*
 * Binds a viewed-case card: thumbnail, name, city, viewing time with a 浏览 suffix, and a favourite
 * label selected when is_fav equals "1". The star string drives a SimpleRatingBar through
 * getFloat.
 */
package com.dranonix.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CustomerRecodeCase;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.mine.R;

public class RecordCaseNewAdapter extends BaseViewAdapter<CustomerRecodeCase> {
    public RecordCaseNewAdapter() {
        super(R.layout.item_record_case_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerRecodeCase item) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall().applyAlbumPic(4).into(imageView);

        helper.setText(R.id.tv_name, item.getCase_name());
        helper.setText(R.id.tv_city, item.getCity_name());
        helper.setText(R.id.tv_time, item.getCreate_time() + " 浏览");

        TextView tv_fav = helper.getView(R.id.tv_fav);
        tv_fav.setSelected(TextUtils.equals("1", item.getIs_fav()));

        SimpleRatingBar ratingBar = helper.getView(R.id.ratingbar);
        // A star of "4.5" gives a rating of 4.5f. Null or non-numeric text gives 0, leaving the
        // bar empty.
        ratingBar.setRating(getFloat(item.getStar()));
        ratingBar.setIndicator(false);
    }

    /**
     * Catches every exception from parsing, including the NullPointerException for null input, so
     * a bad value never stops the row from binding.
     */
    private float getFloat(String text) {
        try {
            return Float.parseFloat(text);
        } catch (Exception e) {
            return 0f;
        }
    }
}

/*
 * Binds a case card with a Glide thumbnail, name, star score, city and a favourite icon selected
 * when is_fav equals "1". Taps on that icon are registered as child clicks for the host.
 */
package com.dranonix.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CaseBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.mine.R;

public class RecordCaseAdapter extends BaseViewAdapter<CaseBean> {
    public RecordCaseAdapter() {
        super(R.layout.item_record_case);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseBean item) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall().applyAlbumPic(4).into(imageView);

        helper.setText(R.id.tv_name, item.getCase_name());
        // The star value is followed by a ".0" suffix, so a star of 4 displays as 4.0.
        helper.setText(R.id.tv_star, item.getStar() + ".0");
        helper.setText(R.id.tv_city, item.getCity_name());

        ImageView iv_fav = helper.getView(R.id.iv_fav);
        iv_fav.setSelected(TextUtils.equals("1", item.getIs_fav()));
        helper.addOnClickListener(R.id.iv_fav);
    }
}

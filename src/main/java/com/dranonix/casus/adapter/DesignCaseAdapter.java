/*
 * Binds CaseBean cards for a design case list with a top-rounded cover thumbnail, case name, star
 * rating, city, VR and iv_kjl badges, and a favourite icon. Unlike CaseAdapter, it shows every
 * item with no cap.
 */
package com.dranonix.casus.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.casus.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CaseBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DesignCaseAdapter extends BaseViewAdapter<CaseBean> {

    public DesignCaseAdapter() {
        super(R.layout.item_design_case);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseBean item) {
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T))
                .applyAlbumPic(4, RoundedCornersTransformation.CornerType.TOP)
                .into(iv_cover);

        helper.setText(R.id.tv_name, item.getCase_name());
        // The whole-number star gets ".0" appended, so 5 reads "5.0".
        helper.setText(R.id.tv_start, item.getStar() + ".0");
        helper.setText(R.id.tv_city, item.getCity_name());
        helper.setGone(R.id.iv_vr, "1".equals(item.getIsVR()));
        helper.setGone(R.id.iv_kjl, !TextUtils.isEmpty(item.getKujiale_id()) &&  !"0".equals(item.getKujiale_id()));
        ImageView iv_fav = helper.getView(R.id.iv_fav);
        // The icon shows as selected only when is_fav is exactly "1". Null or any other value
        // leaves it unselected. Its clicks reach the adapter's child-click listener.
        iv_fav.setSelected(TextUtils.equals("1", item.getIs_fav()));
        helper.addOnClickListener(R.id.iv_fav);
    }
}

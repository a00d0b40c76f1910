/*
 * Case list adapter: each row shows a cover with rounded top corners, name, star rating, city, two
 * flag icons and a favourite icon. The favourite icon is reported as a child click.
 */
package com.lorrolia.product2.adpter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrolia.product2.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CaseBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ProductCase2Adapter extends BaseViewAdapter<CaseBean> {

    public ProductCase2Adapter() {
        super(R.layout.item_product_case2);
    }

    private int max = 0;

    @Override
    protected void convert(BaseViewHolder helper, CaseBean item) {
        ImageView iv_cover = (ImageView) helper.getView(R.id.iv_cover);
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T)).applyAlbumPic(6,
                RoundedCornersTransformation.CornerType.TOP).into(iv_cover);
        helper.setText(R.id.tv_name, item.getCase_name());
        // A literal .0 is appended, so a star value of 4 shows as 4.0.
        helper.setText(R.id.tv_start, item.getStar() + ".0");
        helper.setText(R.id.tv_city, item.getCity_name());
        // Each icon is visible only when its flag equals "1". TextUtils.equals returns false for a
        // null flag, so the icon is hidden.
        helper.setGone(R.id.iv_vr, TextUtils.equals("1", item.getIsVR()));
        helper.setGone(R.id.iv_kjl, TextUtils.equals("1", item.getIs_kujiale()));

        ImageView iv_fav = (ImageView) helper.getView(R.id.iv_fav);
        // The selected state, true only for "1", drives the favourite icon's appearance. Taps on
        // it reach the owner through the child click listener.
        iv_fav.setSelected(TextUtils.equals("1", item.getIs_fav()));
        helper.addOnClickListener(R.id.iv_fav);
    }

    public void setMax(int max) {
        this.max = max;
    }

    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        return itemCount;
    }
}

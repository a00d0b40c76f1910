/*
 * Binds CaseBean items to item_product_case rows, showing the cover, name, star rating, city, the
 * iv_vr and iv_kjl badges and a favorite icon whose taps are reported as child clicks. An optional
 * cap limits how many rows the list reports.
 */
package com.dranonix.product.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CaseBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.product.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ProductCaseAdapter extends BaseViewAdapter<CaseBean> {
    /**
     * Row cap; 0 or a negative value means no limit.
     */
    private int max = 0;

    public ProductCaseAdapter() {
        super(R.layout.item_product_case);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T))
                .applyAlbumPic(4, RoundedCornersTransformation.CornerType.TOP)
                .into(ivCover);
        helper.setText(R.id.tv_name, item.getCase_name());
        // Appends ".0" to the star value, so 4 shows as "4.0".
        helper.setText(R.id.tv_start, item.getStar() + ".0");
        helper.setText(R.id.tv_city, item.getCity_name());
        // Each badge is visible only when its flag equals "1"; otherwise it is removed from the
        // layout.
        helper.setGone(R.id.iv_vr, TextUtils.equals("1", item.getIsVR()));
        helper.setGone(R.id.iv_kjl, TextUtils.equals("1", item.getIs_kujiale()));
        ImageView ivFav = helper.getView(R.id.iv_fav);
        ivFav.setSelected(TextUtils.equals("1", item.getIs_fav()));
        helper.addOnClickListener(R.id.iv_fav);
    }

    /**
     * This does not refresh the list, so a new cap only shows after the next data change or notify
     * call.
     */
    public void setMax(int max) {
        this.max = max;
    }

    @Override
    public int getItemCount() {
        // Example: with max 4 and 10 items, 4 rows show; with 3 items, all 3 show.
        if (max > 0 && super.getItemCount() > max) {
            return max;
        }
        return super.getItemCount();
    }
}

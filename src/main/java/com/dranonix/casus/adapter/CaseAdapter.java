/*
 * Binds CaseBean cards with a top-rounded cover thumbnail, name, star rating, city, VR and iv_kjl
 * badges, and a favourite toggle whose clicks go to the adapter's child-click listener.
 * getItemCount can cap how many cards are shown, using the limit set through setMax.
 */
package com.dranonix.casus.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.casus.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CaseBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CaseAdapter extends BaseViewAdapter<CaseBean> {

    /**
     * Row cap. Zero or a negative value means no cap.
     */
    private int max=0;

    public CaseAdapter() {
        super(R.layout.item_case);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseBean item) {
        Log.d(TAG, "address:"+item.getAddress()+" city:"+item.getCity_name());
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T))
                .applyAlbumPic(4, RoundedCornersTransformation.CornerType.TOP)
                .into(iv_cover);

        helper.setText(R.id.tv_name, item.getCase_name());
        // The star value gets a fixed ".0" appended, so 4 reads "4.0".
        helper.setText(R.id.tv_start, item.getStar() + ".0");
        helper.setText(R.id.tv_city, item.getCity_name());
        helper.setGone(R.id.iv_vr, "1".equals(item.getIsVR()));
        // The badge shows only when the id is non-empty and not "0".
        helper.setGone(R.id.iv_kjl, !TextUtils.isEmpty(item.getKujiale_id()) &&  !"0".equals(item.getKujiale_id()));
        ImageView iv_fav = helper.getView(R.id.iv_fav);
        iv_fav.setSelected(TextUtils.equals("1", item.getIs_fav()));
        helper.addOnClickListener(R.id.iv_fav);
    }

    public void setMax(int max){
        this.max = max;
    }

    @Override
    public int getItemCount() {
        // With max 4 and 10 items this returns 4. With max 0, or with only 3 items, it returns the
        // full count, and items past the cap are never bound.
        return max>0 && super.getItemCount()>max?max:super.getItemCount();
    }
}

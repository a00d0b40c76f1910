/*
 * Shows product type tags with a name and an icon loaded by Glide. At most one tag is highlighted,
 * found by comparing each row's adapter position with currentPosition. setCurrentPosition toggles:
 * passing the highlighted position clears it to -1, passing another moves the highlight, and the
 * resulting position is returned.
 */
package com.dranonix.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ProductTypeTagBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;

public class ProductTagAdapter extends BaseViewAdapter<ProductTypeTagBean> {
    private int currentPosition=-1;

    public ProductTagAdapter() {
        super(R.layout.item_product_tag);
    }

    /**
     * Starting from -1, passing 2 returns 2, and passing 2 again returns -1. No click listener is
     * set here, so callers supply the positions.
     */
    public int setCurrentPosition(int currentPosition) {
        if(this.currentPosition==currentPosition){
            this.currentPosition=-1;
        }else{
            this.currentPosition=currentPosition;
        }
        notifyDataSetChanged();
        return this.currentPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductTypeTagBean item) {
        helper.setBackgroundRes(R.id.root_view,helper.getAdapterPosition()==currentPosition?R.drawable.bg_text1:R.drawable.bg_tip2);
        helper.setText(R.id.tv_name,item.getType_tag_name());
        ImageView imageView = helper.getView(R.id.iv_tag);
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getType_tag_icon(),""))
                .applyImgSmall().applyAlbumPic(4)
                .into(imageView);
    }
}

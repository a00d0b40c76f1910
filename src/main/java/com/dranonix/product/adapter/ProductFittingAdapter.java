/*
 * Binds ProductBean items to item_product_fitting rows with cover, name and model, and can cap the
 * number of rows reported.
 */
package com.dranonix.product.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.product.R;

public class ProductFittingAdapter extends BaseViewAdapter<ProductBean> {

    public ProductFittingAdapter() {
        super(R.layout.item_product_fitting);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T))
                .applyImgSmall()
                .into(ivCover);
        helper.setText(R.id.tv_name, item.getProduct_name());
        helper.setText(R.id.tv_model, item.getModel_number());
    }

    /**
     * 0 by default, which means no cap.
     */
    private int max;

    public void setMax(int max) {
        this.max = max;
        // Refreshes at once so the new cap takes effect immediately.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: max 6 with 8 items reports 6 rows; a non-positive max reports every item.
        if (max > 0 && super.getItemCount() > max) {
            return max;
        }
        return super.getItemCount();
    }
}

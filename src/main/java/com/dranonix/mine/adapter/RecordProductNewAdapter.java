/*
 * Binds a viewed-product card: thumbnail, name, type name, and a favourite label selected when
 * is_fav equals "1". The creation time is shown followed by the 浏览 label.
 */
package com.dranonix.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CustomerRecodeProduct;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.mine.R;

/**
 * 说明: 客户相关产品
 */
public class RecordProductNewAdapter extends BaseViewAdapter<CustomerRecodeProduct> {

    public RecordProductNewAdapter() {
        super(R.layout.item_record_product_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerRecodeProduct item) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        // As in RecordProductAdapter, the image URL gets an empty second argument instead of
        // ImgURLUtil.IMG_T.
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview(), "")).applyImgSmall().applyAlbumPic(4).into(imageView);
        helper.setText(R.id.tv_name, item.getProduct_name());
        // An empty or null type name falls back to the 暂无描述 placeholder.
        String model = TextUtils.isEmpty(item.getType_name()) ? "暂无描述" : item.getType_name();
        helper.setText(R.id.tv_model, model);

        // Only the selected state is set here, and no click is registered for this label.
        TextView tv_fav = helper.getView(R.id.tv_fav);
        tv_fav.setSelected(TextUtils.equals("1", item.getIs_fav()));

        helper.setText(R.id.tv_time, item.getCreate_time() + " 浏览");
    }
}

/*
 * Binds a product card: thumbnail, name, model number, formatted price and a favourite icon
 * selected when is_fav equals "1". Icon taps are registered as child clicks for the host.
 */
package com.dranonix.mine.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.mine.R;

import java.text.DecimalFormat;

public class RecordProductAdapter extends BaseViewAdapter<ProductBean> {
    /**
     * The ",###" pattern groups thousands and keeps no fraction, so a price of 12345.6 displays as
     * 12,346.
     */
    private DecimalFormat decimalFormat = new DecimalFormat(",###");

    public RecordProductAdapter() {
        super(R.layout.item_record_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        // The image URL is built with an empty second argument rather than ImgURLUtil.IMG_T.
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview(), "")).applyImgSmall().applyAlbumPic(4).into(imageView);

        helper.setText(R.id.tv_name, item.getProduct_name());
        // An empty or null model number shows the 暂无描述 placeholder instead.
        String model = TextUtils.isEmpty(item.getModel_number()) ? "暂无描述" : item.getModel_number();
        helper.setText(R.id.tv_model, model);
        helper.setText(R.id.tv_price, decimalFormat.format(NumberUtils.str2Double(item.getPrice())));
        Log.e("111", "price="+item.getPrice());
        ImageView iv_fav = helper.getView(R.id.iv_fav);
        iv_fav.setSelected(TextUtils.equals("1", item.getIs_fav()));
        helper.addOnClickListener(R.id.iv_fav);
    }
}

/*
 * Binds QuotationSpaceProductBean rows with a product thumbnail, name, SKU, quantity and attribute
 * name.
 */
package com.dranonix.casus.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.casus.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.QuotationSpaceProductBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;

public class CasusSpaceProAdapter extends BaseViewAdapter<QuotationSpaceProductBean> {

    public CasusSpaceProAdapter() {
        super(R.layout.layout_item_casus_space_pro);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotationSpaceProductBean item) {
        ((TextView) helper.getView(R.id.tv_pro_name)).setText(item.getProduct_name());
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        // The thumbnail uses the IMG_T size of the preview URL. The lines after it prefix the SKU
        // with "sku:", so 1234 reads "sku:1234", and put a fixed suffix after the quantity.
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T))
                .applyImgSmall()
                .into(iv_cover);
        ((TextView) helper.getView(R.id.tv_model)).setText("sku:" + item.getSku());
        ((TextView) helper.getView(R.id.tv_pro_num)).setText(item.getNum() + "个");
        ((TextView) helper.getView(R.id.tv_type)).setText(item.getAttr_name());
    }
}

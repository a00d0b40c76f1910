/*
 * Renders one accessory of a quotation product: its category, name, material code, quantity "x n",
 * a thumbnail loaded through Glide, and its attribute text led by a single tag.
 * SingleQuotationProductAdapter creates it as the innermost nested list, one instance per product
 * row.
 */
package com.dranonix.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CartBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.mine.R;
import com.dranonix.quotation.view.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class SingleQuotationAttrAdapter extends BaseViewAdapter<CartBean.AccessoriesPro> {
    Context context;

    public SingleQuotationAttrAdapter(Context context) {
        super(R.layout.layout_item_single_quotation_attr);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartBean.AccessoriesPro item) {
        helper.setText(R.id.tv_product_name, item.getCategory());
        helper.setText(R.id.tv_name, item.getProduct_name());
        helper.setText(R.id.tv_model, "物料ID: " + item.getMaterial_code());
        // Quantity is shown with an "x " prefix, e.g. num 3 becomes "x 3".
        helper.setText(R.id.tv_num, "x " + item.getNum());
        ImageView imageView = helper.getView(R.id.iv_cover);
        // The image URL is built at the IMG_T size from the preview value and uses the small-image
        // request options.
        GlideApp.with(context).load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall().into(imageView);
        TagTextView tagTextView = helper.getView(R.id.tv_attr_name);
        // A new one-element tag list is built on each bind and holds the fixed "product attribute"
        // label that TagTextView shows before the attribute name.
        List<String> mTags = new ArrayList<>();
        mTags.add("产品属性");
        tagTextView.setContentAndTag(item.getAttr_name(), mTags);
    }
}

/*
 * Renders one quotation product: category, name, material code, quantity, thumbnail, and attribute
 * text with a tag. Below these, each row gets a nested SingleQuotationAttrAdapter list of the
 * product's accessories. SingleQuotationInfoAdapter creates this adapter for each series row,
 * which makes it the middle level of the three nested lists.
 */
package com.dranonix.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ShoppingInfo;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.mine.R;
import com.dranonix.quotation.view.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class SingleQuotationProductAdapter extends BaseViewAdapter<ShoppingInfo.CartProduct> {
    Context context;

    public SingleQuotationProductAdapter(Context context) {
        super(R.layout.layout_item_single_quotation_product);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingInfo.CartProduct item) {
        helper.setText(R.id.tv_product_name, item.getCategory());
        helper.setText(R.id.tv_name, item.getProduct_name());
        helper.setText(R.id.tv_model, "物料ID: " + item.getMaterial_code());
        helper.setText(R.id.tv_num, "x " + item.getNum());
        ImageView imageView = helper.getView(R.id.iv_cover);
        // The thumbnail is requested at the IMG_T size with the small-image options, the same way
        // as for accessory rows.
        GlideApp.with(context).load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall().into(imageView);
        TagTextView tagTextView = helper.getView(R.id.tv_attr_name);
        // A one-element tag list is rebuilt on each bind; TagTextView shows it before the
        // product's attribute name.
        List<String> mTags = new ArrayList<>();
        mTags.add("产品属性");
        tagTextView.setContentAndTag(item.getAttr_name(), mTags);
        // A new accessory adapter and layout manager are set on each bind, so a recycled row never
        // keeps the accessories of the product it showed before.
        RecyclerView recyclerView = helper.getView(R.id.rv_attr);
        SingleQuotationAttrAdapter singleQuotationAttrAdapter = new SingleQuotationAttrAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(singleQuotationAttrAdapter);
        singleQuotationAttrAdapter.setNewData(item.getAccessories_product_list());
    }
}

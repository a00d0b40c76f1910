/*
 * Shows the products of a lamp layout as a read-only list, one row per ProductListBean with image,
 * name, sku, attributes, formatted price and count. Rows flagged as having accessories show an
 * attribute area, and a show/hide toggle expands a nested list of those accessories. Each bind
 * builds a new accessory adapter for the row's nested RecyclerView and fills it with the product's
 * accessory list. The expanded state is kept in the bean's checked flag rather than in the view,
 * so a recycled holder is set back to the right state for whichever product it shows.
 */
package com.dranonix.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.AccessoriesBean;
import com.dranonix.common.entity.ProductListBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.quotation.R;

import java.text.DecimalFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 灯具方案内所有商品
 * 单个列表展示
 */


public class LampLayoutProductAdapter extends RecyclerView.Adapter<LampLayoutProductAdapter.Holder> {
    /**
     * The caller's list itself is stored, and getItemCount and binding read it directly.
     */
    private List<ProductListBean> dataList;
    private Context context;

    /**
     * Prices always print with exactly two decimals; for example, a parsed value of 12.5 prints as
     * 12.50 and 3 prints as 3.00.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public LampLayoutProductAdapter(Context context, List<ProductListBean> data) {
        this.context = context;
        this.dataList = data;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_quotation_pro, viewGroup, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final ProductListBean model = dataList.get(position);
        // A 4dp corner radius converted to pixels, used for the cover image and captured by the
        // nested adapter for every accessory thumbnail.
        int width = DisplayUtil.dp2px(4);
        GlideApp.with(context).load(ImgURLUtil.createImgURL(model.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall()
                .transform(new RoundedCornersTransformation(width, 0))
                .into(holder.iv_cover);

        holder.tv_name.setText(model.getProduct_name() + "-" + model.getModel_number());
        holder.tv_model.setText("sku：" + model.getSku());
        holder.tv_desc.setText(model.getAttr_name());
        holder.tv_price.setText(decimalFormat.format(NumberUtils.str2Double(model.getPrice())));
        model.getAccessories_list().size();
        // The attribute block appears only when is_accessories equals "1"; TextUtils.equals treats
        // a null value as unequal, so null hides it.
        holder.ll_attr.setVisibility(TextUtils.equals(model.getIs_accessories(), "1") ? View.VISIBLE : View.GONE);
        // Both the toggle's selected state and the nested list's visibility come from the bean's
        // checked flag, which resets a recycled holder to this product's state.
        holder.llShowHide.setSelected(model.isChecked());
        holder.rvPart.setVisibility(model.isChecked() ? View.VISIBLE : View.GONE);
        holder.tvNumber.setText("x" + model.getNum());

        // With nested scrolling off, the inner accessory list does not scroll on its own inside
        // the outer list.
        holder.rvPart.setNestedScrollingEnabled(false);
        holder.rvPart.setLayoutManager(new LinearLayoutManager(context));

        holder.llShowHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the bean and the two views are updated directly, so the
                // state stays in the data without rebinding the row.
                model.setChecked(!model.isChecked());
                holder.llShowHide.setSelected(model.isChecked());
                holder.rvPart.setVisibility(model.isChecked() ? View.VISIBLE : View.GONE);
            }
        });
        // An anonymous adapter created on each bind; it reads width and decimalFormat from the
        // enclosing scope for every accessory row.
        BaseViewAdapter<AccessoriesBean> partAdapter = new BaseViewAdapter<AccessoriesBean>(R.layout.item_quotation_attr) {

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);
                return helper;
            }

            @Override
            public void onViewDetachedFromWindow(BaseViewHolder holder) {
                super.onViewDetachedFromWindow(holder);
            }

            @Override
            protected void convert(BaseViewHolder helper, AccessoriesBean item) {
                ImageView iv_part = helper.getView(R.id.ivPart);
                GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall()
                        .transform(new RoundedCornersTransformation(width, 0))
                        .into(iv_part);
                helper.setText(R.id.tvPartName, item.getProduct_name() + "-" + item.getModel_number());
                helper.setText(R.id.tvPartModel, "sku：" + item.getSku());
                helper.setText(R.id.tvPartContent, item.getAttr_name());
                // In this helper, setGone with true makes the view visible, so the attribute text
                // shows only when it has content.
                helper.setGone(R.id.tvPartContent, !TextUtils.isEmpty(item.getAttr_name()));
                // Appending "" turns the price into a string before parsing, whatever type the
                // getter returns.
                helper.setText(R.id.tvPartPrice, decimalFormat.format(NumberUtils.str2Double(item.getPrice() + "")));
                int layoutPosition = helper.getLayoutPosition();
                // The divider is hidden on the last accessory only; with three accessories, rows 0
                // and 1 show it and row 2 does not.
                helper.setGone(R.id.vPartLine, layoutPosition != getData().size() - 1);

                TextView tvNum = helper.getView(R.id.tv_num);
                tvNum.setText("x" + item.getNum());
            }
        };
        holder.rvPart.setAdapter(partAdapter);
        // setNewData replaces the nested adapter's data with this product's accessory list.
        partAdapter.setNewData(model.getAccessories_list());

        // The same last-row rule applies to the product divider, which is hidden when this row's
        // layout position equals dataList.size() - 1.
        int layoutPosition = holder.getLayoutPosition();
        holder.vPartLine.setVisibility(layoutPosition == dataList.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onViewDetachedFromWindow(Holder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Finds the row's child views once, when the holder is created, so binding does not search the
     * view hierarchy again.
     */
    class Holder extends RecyclerView.ViewHolder {
        public LinearLayout ll_attr;
        public ImageView iv_cover;
        public TextView tv_name;
        public TextView tv_model;
        public TextView tv_desc;
        public TextView tv_price;
        public RecyclerView rvPart;
        public TextView tvNumber;
        public View vPartLine;
        private LinearLayout llShowHide;

        public Holder(View itemView) {
            super(itemView);
            ll_attr = (LinearLayout) itemView.findViewById(R.id.ll_attr);
            iv_cover = (ImageView) itemView.findViewById(R.id.iv_cover);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_model = (TextView) itemView.findViewById(R.id.tv_model);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tvNumber = (TextView) itemView.findViewById(R.id.tv_num);
            rvPart = (RecyclerView) itemView.findViewById(R.id.rv_attr);
            llShowHide = (LinearLayout) itemView.findViewById(R.id.ll_show_hide);
            vPartLine = (View) itemView.findViewById(R.id.vPartLine);
        }
    }
}

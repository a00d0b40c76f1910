/*
 * Lists the products chosen for a space with their chosen accessories and lets the user drop
 * either or change counts. Product rows and nested accessory rows share one bindCount routine,
 * which writes counts into the CartProduct or PartBean through a CountSetter and reports each
 * stored edit with checkChange. This adapter never removes rows itself: a tapped check mark only
 * reports del or delPart with current positions, and setDataList swaps in a list and redraws
 * everything.
 */
package com.dranonix.quotation.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CartProduct;
import com.dranonix.common.entity.PartBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.quotation.R;

import java.text.DecimalFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The products chosen for a space, each with its chosen accessories below it. Tapping a row's
 * check mark takes it out of the selection; quantities are edited in place.
 */
public class SelectProductAdapter extends RecyclerView.Adapter<SelectProductAdapter.Holder> {

    private Context context;
    /**
     * Held by reference, so quantities are written straight into the caller's products.
     */
    private List<CartProduct> dataList;
    /**
     * Receives removal requests and count changes from product and accessory rows.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Prices show with two decimals, e.g. "7" as "7.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public interface OnItemClickListener {
        /**
         * Position of the product row at the time of the tap.
         */
        void del(int productPosition);

        /**
         * Product row position and the accessory's position in that product's nested list.
         */
        void delPart(int productPosition, int accessoryPosition);

        /**
         * Called after every stored count change.
         */
        void checkChange();
    }

    /**
     * dataList is kept, not copied, and may be null, which shows no rows.
     */
    public SelectProductAdapter(Context context, List<CartProduct> dataList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the held list itself, so callers see counts as edited.
     */
    public List<CartProduct> getDataList() {
        return dataList;
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setDataList(List<CartProduct> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_product, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CartProduct item = dataList.get(position);
        GlideApp.with(context).load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall()
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0))
                .into(holder.iv_cover);
        // Model number and category joined with no separator.
        holder.tv_name.setText(item.getModel_number() + item.getCategory());
        holder.tv_model.setText("物料ID:" + item.getMaterial_code());
        holder.tv_desc.setText(item.getAttr_name());
        holder.tv_price.setText(decimalFormat.format(NumberUtils.str2Double(item.getPrice())));
        // Every row here is part of the selection, so the mark always shows selected; a tap only
        // reports del and the row stays until the list changes.
        holder.btnSelect.setSelected(true);
        // getAdapterPosition is read at click time, so the index stays right after earlier rows
        // were removed.
        holder.btnSelect.setOnClickListener(v -> onItemClickListener.del(holder.getAdapterPosition()));
        // With 3 products, rows 0 and 1 show a divider and row 2 does not.
        holder.vProdLine.setVisibility(position == dataList.size() - 1 ? View.GONE : View.VISIBLE);

        // The setter writes straight into the bean, e.g. editing to 4 calls item.setCount(4).
        bindCount(holder.itemRoot, holder.vCount1, holder.vCount2, holder.etNumber, holder.btnReduce, holder.btnAdd,
                item.getCount(), count -> item.setCount(count));

        List<PartBean> parts = item.getChilds();
        // A null or empty accessory list hides the accessory block; the nested adapter is still
        // set below.
        holder.v_peijian.setVisibility(parts == null || parts.isEmpty() ? View.GONE : View.VISIBLE);
        holder.rvPart.setLayoutManager(new LinearLayoutManager(context));
        // A new accessory adapter is made on every bind, and its taps read this holder's position
        // when they happen.
        BaseViewAdapter<PartBean> partAdapter = new BaseViewAdapter<PartBean>(R.layout.item_select_product_accessory) {
            @Override
            protected void convert(BaseViewHolder helper, PartBean part) {
                ImageView iv_part = helper.getView(R.id.ivPart);
                GlideApp.with(mContext).load(ImgURLUtil.createImgURL(part.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall()
                        .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0))
                        .into(iv_part);
                helper.setText(R.id.tvPartName, part.getProduct_name() + "-" + part.getModel_number());
                helper.setText(R.id.tvPartModel, "物料ID:" + part.getMaterial_code());
                helper.setText(R.id.tvPartContent, part.getAttr_name());
                helper.setGone(R.id.tvPartContent, !TextUtils.isEmpty(part.getAttr_name()));
                helper.setText(R.id.tvPartPrice, decimalFormat.format(NumberUtils.str2Double(part.getPrice())));
                // setGone takes visibility, so the divider shows on every accessory but the last.
                helper.setGone(R.id.vPartLine, helper.getLayoutPosition() != getData().size() - 1);
                ImageView btnSelect = helper.getView(R.id.btnSelect);
                btnSelect.setSelected(true);
                // Reports the product's current position together with the accessory's current
                // position in the nested list.
                btnSelect.setOnClickListener(v -> onItemClickListener.delPart(holder.getAdapterPosition(), helper.getAdapterPosition()));
                // Accessories reuse the same count editor, writing into the PartBean.
                bindCount(helper.getView(R.id.itemRoot), helper.getView(R.id.vCount1), helper.getView(R.id.vCount2), helper.getView(R.id.etNumber),
                        helper.getView(R.id.btnProdReduce), helper.getView(R.id.btnProdAdd), part.getCount(), count -> part.setCount(count));
            }
        };
        holder.rvPart.setAdapter(partAdapter);
        partAdapter.setNewData(parts);
    }

    /**
     * The count shows as text until tapped, then as an editor with minus (stopping at 1) and plus.
     * Every change is written through setter and reported with checkChange.
     */
    private void bindCount(View itemRoot, TextView vCount1, View vCount2, EditText etNumber, View btnReduce, View btnAdd, int count, CountSetter setter) {
        // The watcher of the row's previous item goes first, so the text set here is not written
        // into that item.
        Object oldWatcher = etNumber.getTag(R.id.etNumber);
        if (oldWatcher instanceof TextWatcherImp) {
            etNumber.removeTextChangedListener((TextWatcherImp) oldWatcher);
        }
        vCount1.setVisibility(View.VISIBLE);
        vCount2.setVisibility(View.GONE);
        // Shown without a prefix, e.g. "3".
        vCount1.setText(String.valueOf(count));
        etNumber.setText(String.valueOf(count));
        vCount1.setOnClickListener(v -> {
            vCount1.setVisibility(View.GONE);
            vCount2.setVisibility(View.VISIBLE);
        });
        // Closing the editor copies the typed text back to the label without parsing it; nothing
        // is reported here.
        itemRoot.setOnClickListener(v -> {
            vCount1.setText(etNumber.getText());
            vCount1.setVisibility(View.VISIBLE);
            vCount2.setVisibility(View.GONE);
        });
        btnReduce.setOnClickListener(v -> {
            // Reads the field rather than the bean, e.g. 3 becomes 2 and 1 stays 1; the setText
            // then fires the watcher that stores the value.
            int number = NumberUtils.str2Int(etNumber.getText().toString());
            etNumber.setText(String.valueOf(number > 1 ? number - 1 : number));
        });
        // No upper limit: 4 becomes 5, stored through the watcher.
        btnAdd.setOnClickListener(v -> etNumber.setText(String.valueOf(NumberUtils.str2Int(etNumber.getText().toString()) + 1)));
        TextWatcherImp watcher = new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text keeps the last stored count.
                if (!TextUtils.isEmpty(s.toString())) {
                    // Parsed with NumberUtils.str2Int and stored through the row's CountSetter.
                    setter.set(NumberUtils.str2Int(s.toString()));
                    onItemClickListener.checkChange();
                }
            }
        };
        // Kept in the tag so the next bind of this EditText can detach it, and added after the
        // text is set so the initial text is not stored.
        etNumber.setTag(R.id.etNumber, watcher);
        etNumber.addTextChangedListener(watcher);
    }

    /**
     * Lets one bindCount write into either a CartProduct or a PartBean.
     */
    private interface CountSetter {
        void set(int count);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Views looked up once per inflated row; counts and watchers are bound again in bindCount on
     * each bind.
     */
    class Holder extends RecyclerView.ViewHolder {
        ImageView iv_cover;
        ImageView btnSelect;
        TextView tv_name;
        TextView tv_model;
        TextView tv_desc;
        TextView tv_price;
        View v_peijian;
        View vProdLine;
        RecyclerView rvPart;
        View itemRoot;
        TextView vCount1;
        View vCount2;
        EditText etNumber;
        View btnReduce;
        View btnAdd;

        public Holder(View itemView) {
            super(itemView);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            btnSelect = itemView.findViewById(R.id.btnSelect);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_model = itemView.findViewById(R.id.tv_model);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_price = itemView.findViewById(R.id.tv_price);
            v_peijian = itemView.findViewById(R.id.v_peijian);
            vProdLine = itemView.findViewById(R.id.vProdLine);
            rvPart = itemView.findViewById(R.id.rv_parts);
            itemRoot = itemView.findViewById(R.id.itemRoot);
            vCount1 = itemView.findViewById(R.id.vCount1);
            vCount2 = itemView.findViewById(R.id.vCount2);
            etNumber = itemView.findViewById(R.id.etNumber);
            btnReduce = itemView.findViewById(R.id.btn_reduce);
            btnAdd = itemView.findViewById(R.id.btn_add);
        }
    }
}

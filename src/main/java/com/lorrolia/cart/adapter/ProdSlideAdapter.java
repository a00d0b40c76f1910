/*
 * Shows the products of one cart group as swipe-to-delete rows. Each row has a check mark, an
 * editable count and a nested list of its accessories. Every user action ends in the
 * CartAdapter.CartBack given to the constructor: toggling a check, changing a count (type 1 for a
 * product, 2 for an accessory), deleting a product or accessory, and opening accessory choice with
 * the group's cartId. A count is changed by writing to the row's EditText. The watcher fitted when
 * the holder is created compares that text with the model and reports only real changes. Every
 * slide row registers with one LeftSlideUtils and with a bus observer that closes it.
 */
package com.lorrolia.cart.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.leftslideview.LeftSlideHorizontalScrollView;
import com.example.leftslideview.LeftSlideUtils;
import com.lorrolia.cart.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CartBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.livevent.LiveEventBus;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 购物袋一个系列下的产品列表：左滑删除，勾选，改数量，配件列表
 */
public class ProdSlideAdapter extends RecyclerView.Adapter<ProdSlideAdapter.Holder> {
    /**
     * Must be a LifecycleOwner, because addSlide casts it to one for the event observer.
     */
    private Context context;
    /**
     * Held by reference, not copied, so check and count edits change the caller's CartPro objects.
     */
    private List<CartBean.CartPro> dataList;
    /**
     * Not displayed; it is only handed back through checkParts.
     */
    private String cartId;
    /**
     * May be null; every call through it is guarded.
     */
    private CartAdapter.CartBack callBack;
    /**
     * Product rows and accessory rows of this group share one instance, so only one row is open.
     */
    private LeftSlideUtils slideUtils = new LeftSlideUtils();
    /**
     * Formats prices with two decimals, e.g. 12.5 becomes "12.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public ProdSlideAdapter(Context context, List<CartBean.CartPro> data, String cartId, CartAdapter.CartBack callBack) {
        this.context = context;
        this.dataList = data;
        this.cartId = cartId;
        this.callBack = callBack;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart_child, viewGroup, false);
        Holder holder = new Holder(view);
        addSlide(holder.leftSlide);
        // The watcher is added once per holder and reads the row it is bound to now.
        holder.etNumber.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                // The position is read when the text changes, so a recycled holder updates the
                // product it now shows. When the row has no adapter position, for example after
                // removal, the edit is dropped.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                CartBean.CartPro model = dataList.get(position);
                int number = NumberUtils.str2Int(s.toString());
                // Only a positive count that differs from the model is reported. Example: num is 3
                // and minus is tapped, so the text becomes "2". The watcher sets num to 2, the
                // label shows "x2" and countDiff(1, id, 2) runs. A zero or negative count is
                // ignored and the model keeps its old value.
                if (number > 0 && number != model.getNum()) {
                    model.setNum(number);
                    // The label is updated directly because no rebind follows this change.
                    holder.vCount1.setText("x" + number);
                    if (callBack != null) {
                        callBack.countDiff(1, model.getId(), number);
                        callBack.checkChange();
                    }
                }
            }
        });
        return holder;
    }

    /**
     * Registers a row with this group and closes it when the cart list scrolls (CartActivity sends
     * "1").
     */
    private void addSlide(LeftSlideHorizontalScrollView slide) {
        slideUtils.addView(slide);
        // The cast requires the adapter to be built with a LifecycleOwner context such as the
        // activity. One observer is added for every holder created, and each keeps a reference to
        // its row's slide view.
        LiveEventBus.get(String.class).observe((LifecycleOwner) context, s -> {
            // Any other string on the bus is ignored.
            if ("1".equals(s)) {
                slide.setRollOut(false);
            }
        });
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        CartBean.CartPro model = dataList.get(position);
        GlideApp.with(context).load(ImgURLUtil.createImgURL(model.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall()
                .into(holder.ivProduct);
        holder.tvProdName.setText(model.getProduct_name());
        holder.tvProdModel.setText(model.getModel_number());
        holder.tvProdContent.setText(model.getAttr_name());
        holder.tvTag.setText(model.getCategory());
        holder.tvTag.setVisibility(TextUtils.isEmpty(model.getCategory()) ? View.GONE : View.VISIBLE);
        // The product price arrives as text and is parsed to a double before formatting, unlike
        // the accessory price.
        holder.tvProdPrice.setText("¥" + decimalFormat.format(NumberUtils.str2Double(model.getPrice())));
        // Hides the divider under the last product of the group.
        holder.vProdLine.setVisibility(position == dataList.size() - 1 ? View.GONE : View.VISIBLE);

        holder.btnSelect.setSelected(model.isChecked());
        holder.vCheckItem.setOnClickListener(v -> {
            // Flips the flag on the shared model. notifyItemChanged rebinds the row so that
            // btnSelect shows the new state, and checkChange lets the owner recount.
            model.setChecked(!model.isChecked());
            notifyItemChanged(holder.getAdapterPosition());
            if (callBack != null) callBack.checkChange();
        });

        // Each bind starts in read mode; tapping the count opens the editor.
        int number = model.getNum();
        holder.vCount1.setText("x" + number);
        // Setting the text fires the watcher from onCreateViewHolder. The watcher sees the model's
        // own count and reports nothing.
        holder.etNumber.setText("" + number);
        holder.vCount1.setVisibility(View.VISIBLE);
        holder.vCount2.setVisibility(View.GONE);
        holder.vCount1.setOnClickListener(v -> {
            holder.vCount1.setVisibility(View.GONE);
            holder.vCount2.setVisibility(View.VISIBLE);
        });
        holder.itemRoot.setOnClickListener(v -> {
            holder.vCount1.setVisibility(View.VISIBLE);
            holder.vCount2.setVisibility(View.GONE);
        });
        // Minus stops at 1. The new count goes through etNumber's watcher to the server.
        holder.btnProdReduce.setOnClickListener(v -> {
            if (model.getNum() > 1) {
                holder.etNumber.setText("" + (model.getNum() - 1));
            }
        });
        // There is no upper limit. The raised count reaches the model through the same watcher as
        // a typed value.
        holder.btnProdAdd.setOnClickListener(v -> holder.etNumber.setText("" + (model.getNum() + 1)));

        holder.btnDelete.setOnClickListener(v -> {
            // The row is closed before the callback so it is not left open when the view is
            // reused.
            holder.leftSlide.setRollOut(false);
            if (callBack != null) callBack.delCart(model);
        });

        // is_accessories "2" means the product has no accessories.
        if ("2".equals(model.getIs_accessories())) {
            holder.vPeijian.setVisibility(View.GONE);
        } else {
            holder.vPeijian.setVisibility(View.VISIBLE);
            holder.dotGreen.setVisibility(View.GONE);
            List<CartBean.AccessoriesPro> parts = model.getAccessories_product_list();
            // Three states: no accessories chosen; all chosen when is_chosse_all_accessories is
            // "1"; or some missing, which also shows dotGreen. Each state sets its own text and
            // colour.
            if (parts == null || parts.isEmpty()) {
                holder.btnMdfPart.setText("未选择");
                holder.btnMdfPart.setTextColor(Color.parseColor("#FF8B00"));
            } else if ("1".equals(model.getIs_chosse_all_accessories())) {
                holder.btnMdfPart.setText("修改");
                holder.btnMdfPart.setTextColor(Color.parseColor("#6D6F7B"));
            } else {
                holder.btnMdfPart.setText("有部分配件未选择");
                holder.dotGreen.setVisibility(View.VISIBLE);
                holder.btnMdfPart.setTextColor(Color.parseColor("#FF8B00"));
            }
            holder.btnMdfPart.setOnClickListener(v -> {
                // Passes this group's cartId together with the product.
                if (callBack != null) callBack.checkParts(model, cartId);
            });
        }

        // A new layout manager and accessory adapter are built on every bind, whatever
        // is_accessories says.
        holder.rvParts.setLayoutManager(new LinearLayoutManager(context));
        BaseViewAdapter<CartBean.AccessoriesPro> partAdapter = new BaseViewAdapter<CartBean.AccessoriesPro>(R.layout.item_cart_part) {

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);
                // Accessory rows join the same slide group as the products, so opening one closes
                // any other open row in this group.
                addSlide(helper.getView(R.id.slide2));
                EditText etNum = helper.getView(R.id.etNumber);
                TextView vCount = helper.getView(R.id.vCount1);
                etNum.addTextChangedListener(new TextWatcherImp() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Same rules as the product watcher: the position is read when the text
                        // changes, text equal to the stored count is ignored, and the accessory's
                        // accessories_id is reported with type 2.
                        int index = helper.getAdapterPosition();
                        if (index == RecyclerView.NO_POSITION) return;
                        CartBean.AccessoriesPro item = getItem(index);
                        int num = NumberUtils.str2Int(s.toString());
                        if (num > 0 && num != item.getNum()) {
                            item.setNum(num);
                            vCount.setText("x" + num);
                            if (callBack != null) {
                                callBack.countDiff(2, item.getAccessories_id(), num);
                                callBack.checkChange();
                            }
                        }
                    }
                });
                return helper;
            }

            @Override
            protected void convert(BaseViewHolder helper, CartBean.AccessoriesPro item) {
                ImageView ivPart = helper.getView(R.id.ivPart);
                GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall()
                        .into(ivPart);
                helper.setText(R.id.tvPartName, item.getProduct_name());
                helper.setText(R.id.tvPartModel, item.getModel_number());
                helper.setText(R.id.tvPartContent, item.getAttr_name());
                helper.setGone(R.id.tvPartContent, !TextUtils.isEmpty(item.getAttr_name()));
                helper.setText(R.id.tv_tag, item.getCategory());
                helper.setGone(R.id.tv_tag, !TextUtils.isEmpty(item.getCategory()));
                // The accessory price is formatted directly as a number, not parsed from text.
                helper.setText(R.id.tvPartPrice, "¥" + decimalFormat.format(item.getPrice()));
                // Whether the divider shows depends on this being the last accessory, as vProdLine
                // does for products.
                helper.setGone(R.id.vPartLine, helper.getLayoutPosition() != getData().size() - 1);

                LeftSlideHorizontalScrollView slide2 = helper.getView(R.id.slide2);
                helper.getView(R.id.btnDeletePart).setOnClickListener(v -> {
                    slide2.setRollOut(false);
                    // Deleting an accessory reports both accessories_product_id and
                    // accessories_id.
                    if (callBack != null) callBack.delCartPart(item.getAccessories_product_id(), item.getAccessories_id());
                });

                TextView vCount = helper.getView(R.id.vCount1);
                View vCount2 = helper.getView(R.id.vCount2);
                EditText etNum = helper.getView(R.id.etNumber);
                vCount.setText("x" + item.getNum());
                // Fires the accessory watcher with the stored count, which it ignores.
                etNum.setText("" + item.getNum());
                vCount.setVisibility(View.VISIBLE);
                vCount2.setVisibility(View.GONE);
                vCount.setOnClickListener(v -> {
                    vCount.setVisibility(View.GONE);
                    vCount2.setVisibility(View.VISIBLE);
                });
                helper.getView(R.id.itemRoot).setOnClickListener(v -> {
                    vCount.setVisibility(View.VISIBLE);
                    vCount2.setVisibility(View.GONE);
                });
                // Minus stops at 1 and plus has no limit, as for products. Both go through etNum's
                // watcher.
                helper.getView(R.id.btnProdReduce).setOnClickListener(v -> {
                    if (item.getNum() > 1) {
                        etNum.setText("" + (item.getNum() - 1));
                    }
                });
                helper.getView(R.id.btnProdAdd).setOnClickListener(v -> etNum.setText("" + (item.getNum() + 1)));
            }
        };
        holder.rvParts.setAdapter(partAdapter);
        partAdapter.setNewData(model.getAccessories_product_list());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Looks up each child view of item_cart_child once, when the row is inflated. Binds then reuse
     * these references.
     */
    class Holder extends RecyclerView.ViewHolder {
        View itemRoot;
        LeftSlideHorizontalScrollView leftSlide;
        View btnDelete;
        View vCheckItem;
        ImageView btnSelect;
        ImageView ivProduct;
        TextView tvProdName;
        TextView tvProdModel;
        TextView tvProdContent;
        TextView tvProdPrice;
        TextView tvTag;
        TextView vCount1;
        View vCount2;
        EditText etNumber;
        View btnProdReduce;
        View btnProdAdd;
        View vPeijian;
        TextView btnMdfPart;
        View dotGreen;
        View vProdLine;
        RecyclerView rvParts;

        public Holder(View itemView) {
            super(itemView);
            itemRoot = itemView.findViewById(R.id.itemRoot);
            leftSlide = itemView.findViewById(R.id.leftSlide);
            btnDelete = itemView.findViewById(R.id.btnDelete);
            vCheckItem = itemView.findViewById(R.id.vCheckItem);
            btnSelect = itemView.findViewById(R.id.btnSelect);
            ivProduct = itemView.findViewById(R.id.ivProduct);
            tvProdName = itemView.findViewById(R.id.tvProdName);
            tvProdModel = itemView.findViewById(R.id.tvProdModel);
            tvProdContent = itemView.findViewById(R.id.tvProdContent);
            tvProdPrice = itemView.findViewById(R.id.tvProdPrice);
            tvTag = itemView.findViewById(R.id.tv_tag);
            vCount1 = itemView.findViewById(R.id.vCount1);
            vCount2 = itemView.findViewById(R.id.vCount2);
            etNumber = itemView.findViewById(R.id.etNumber);
            btnProdReduce = itemView.findViewById(R.id.btnProdReduce);
            btnProdAdd = itemView.findViewById(R.id.btnProdAdd);
            vPeijian = itemView.findViewById(R.id.v_peijian);
            btnMdfPart = itemView.findViewById(R.id.btnMdfPart);
            dotGreen = itemView.findViewById(R.id.dot_green);
            vProdLine = itemView.findViewById(R.id.vProdLine);
            rvParts = itemView.findViewById(R.id.rv_parts);
        }
    }
}

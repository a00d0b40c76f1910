/*
 * Shows the products of one group in an editable lamp layout, and passes parentIndex back with
 * every callback so the owner knows which group is meant. Each product row shows whether its
 * accessories have been chosen. It also holds a nested accessory list whose rows slide left to
 * reveal replace and delete buttons, and whose counts can be changed with step buttons or typed
 * in. Count edits change the beans directly and then call checkChange so the owner can react.
 * Adding, replacing and deleting accessories are handed to the LampLayoutInfoEditAdapter callback.
 * Count editors that a tap has opened are tracked in countViews so that closeEditCount can fold
 * them all back.
 */
package com.dranonix.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.leftslideview.LeftSlideHorizontalScrollView;
import com.example.leftslideview.LeftSlideUtils;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.AccessoriesBean;
import com.dranonix.common.entity.ProductListBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.ui.BaseDrawerActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.livevent.LiveEventBus;
import com.dranonix.mine.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 搭配方案单项商品列表
 */
public class LampLayoutProductEditAdapter extends RecyclerView.Adapter<LampLayoutProductEditAdapter.Holder> {
    private List<ProductListBean> dataList;
    private Context context;
    /**
     * The index of this product group in the parent list; it is passed unchanged in addPart,
     * repPart and delPart so the callback can find the right item.
     */
    private int parentIndex;

    private LampLayoutInfoEditAdapter.OnItemClickListener callBack;
    /**
     * One instance per adapter; every accessory row's slide view is registered with it when that
     * row's holder is created.
     */
    private LeftSlideUtils slideUtil1 = new LeftSlideUtils();
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Holds the container views of count editors opened by a tap. closeEditCount resets and clears
     * them, and a tap on an accessory row's root removes that row's entry.
     */
    private List<View> countViews = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void checkChange();
    }

    public LampLayoutProductEditAdapter(Context context, int parentIndex, List<ProductListBean> data, LampLayoutInfoEditAdapter.OnItemClickListener callBack, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.parentIndex = parentIndex;
        this.dataList = data;
        this.callBack = callBack;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lamp_layout_floor_product, viewGroup, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        ProductListBean model = dataList.get(position);
        // A 4dp corner radius in pixels, shared by the product cover and, through capture, every
        // accessory thumbnail.
        int width = DisplayUtil.dp2px(4);
        GlideApp.with(context).load(ImgURLUtil.createImgURL(model.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall()
                .transform(new RoundedCornersTransformation(width, 0))
                .into(holder.iv_cover);

        holder.tv_name.setText(model.getProduct_name() + "-" + model.getModel_number());
        holder.tv_model.setText("sku：" + model.getSku());
        holder.tv_desc.setText(model.getAttr_name());

        // Hands the product, its group index and its row position in this list to the callback.
        holder.btnMdfPart.setOnClickListener(v -> callBack.addPart(model, parentIndex, position));

        // The dot is hidden first so that a recycled holder does not keep the dot from a product
        // bound earlier.
        holder.dot_green.setVisibility(View.GONE);
        String is_chosse_all_accessories = model.getIs_chosse_all_accessories();
        // There are three states: no accessories, an is_chosse_all_accessories flag of "1", and
        // any other flag value, which shows the partial text with the dot. The empty check comes
        // first, so a product with no accessories never reaches the flag test.
        if (model.getAccessories_list().size() == 0) {
            holder.btnMdfPart.setText("未选择");
            holder.btnMdfPart.setTextColor(Color.parseColor("#FF8B00"));
        } else if ("1".equals(is_chosse_all_accessories)) {
            holder.btnMdfPart.setText("修改");
            holder.btnMdfPart.setTextColor(Color.parseColor("#6D6F7B"));
        } else {
            holder.btnMdfPart.setText("有部分配件未选择");
            holder.dot_green.setVisibility(View.VISIBLE);
            holder.btnMdfPart.setTextColor(Color.parseColor("#FF8B00"));
        }

        holder.rvPart.setLayoutManager(new LinearLayoutManager(context));
        BaseViewAdapter<AccessoriesBean> partAdapter = new BaseViewAdapter<AccessoriesBean>(R.layout.item_lamp_layout_floor_product_accessory) {

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
                // Each new accessory holder registers its slide view and subscribes to String
                // events on the bus, with the hosting activity as lifecycle owner. An event of "1"
                // closes that row's slide. The context must be a BaseDrawerActivity or the cast
                // throws.
                LeftSlideHorizontalScrollView slide2 = holder.getView(R.id.slide2);
                slideUtil1.addView(slide2);
                LiveEventBus.get(String.class).observe(((BaseDrawerActivity) context), new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        if ("1".equals(s)) {
                            slide2.setRollOut(false);
                        }
                    }
                });
                return holder;
            }

            @Override
            public void onViewDetachedFromWindow(BaseViewHolder holder) {
                // The slide is closed when the row leaves the window so that a reused holder does
                // not reappear with its buttons showing.
                LeftSlideHorizontalScrollView slide2 = holder.getView(R.id.slide2);
                slide2.setRollOut(false);
                super.onViewDetachedFromWindow(holder);
            }

            @Override
            protected void convert(BaseViewHolder helper, AccessoriesBean item) {
                ImageView iv_part = helper.getView(R.id.ivPart);
                GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall()
                        .transform(new RoundedCornersTransformation(width, 0))
                        .into(iv_part);
                ImageView sbSelect = helper.getView(R.id.btnSelect);
                sbSelect.setSelected(item.isChecked());
                sbSelect.setOnClickListener(v -> {
                    item.setChecked(!item.isChecked());
                    notifyItemChanged(helper.getAdapterPosition());
                    callBack.checked();
                });
                sbSelect.setVisibility(View.GONE);
                helper.setText(R.id.tvPartName, item.getProduct_name() + "-" + item.getModel_number());
                helper.setText(R.id.tvPartModel, "sku：" + item.getSku());
                helper.setText(R.id.tvPartContent, item.getAttr_name());
                helper.setGone(R.id.tvPartContent, !TextUtils.isEmpty(item.getAttr_name()));
                // The price is shown here as the raw string, without two-decimal formatting.
                helper.setText(R.id.tvPartPrice, item.getPrice());

                // Read once at bind time; the replace and delete handlers below report this value,
                // so the third accessory is reported as 2.
                int layoutPosition = helper.getLayoutPosition();
                helper.setGone(R.id.vPartLine, layoutPosition != getData().size() - 1);

                LeftSlideHorizontalScrollView slide2 = helper.getView(R.id.slide2);
                View btnDeletePart = helper.getView(R.id.btnDeletePart);
                View btnReplacePart = helper.getView(R.id.btnReplacePart);
                if (callBack != null) {
                    // Both actions close the row's slide after the callback runs; delete also
                    // calls checkChange because it changes the set of counted items.
                    btnReplacePart.setOnClickListener(v -> {
                        callBack.repPart(model, parentIndex, layoutPosition);
                        slide2.setRollOut(false);
                    });
                    btnDeletePart.setOnClickListener(v -> {
                        callBack.delPart(item, parentIndex, layoutPosition);
                        if (onItemClickListener != null) onItemClickListener.checkChange();
                        slide2.setRollOut(false);
                    });
                }
                View item_root = helper.getView(R.id.itemRoot);
                View layout1 = helper.getView(R.id.vCount);
                EditText etNum = helper.getView(R.id.etNumber);
                TextView vCount = helper.getView(R.id.vCount1);
                View vCount2 = helper.getView(R.id.vCount2);
                View btnReduce2 = helper.getView(R.id.btnProdReduce);
                View btnAdd2 = helper.getView(R.id.btnProdAdd);

                // The read-only count is shown and the editor hidden on every bind, so a recycled
                // row always starts with its editor closed.
                vCount.setVisibility(View.VISIBLE);
                vCount2.setVisibility(View.GONE);
                vCount.setVisibility(View.VISIBLE);
                vCount2.setVisibility(View.GONE);
                int mNum = item.getNum();
                vCount.setText("" + mNum);
                // The previous bind's watcher is stored as a tag on the EditText and removed
                // before setText. Otherwise it would fire for the new text and write it into the
                // previously bound accessory, and watchers would pile up with each rebind.
                Object oldWatcher = etNum.getTag(R.id.etNumber);
                if (oldWatcher instanceof TextWatcher) {
                    etNum.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                etNum.setText("" + mNum);
                // Opening the editor records its container in countViews so that closeEditCount
                // can close it later.
                vCount.setOnClickListener(v -> {
                    vCount.setVisibility(View.GONE);
                    vCount2.setVisibility(View.VISIBLE);
                    countViews.add(layout1);
                });

                btnReduce2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Decrementing stops at 1, so a count of 1 stays 1 and a count of 3
                        // becomes 2.
                        int number = item.getNum();
                        if (number > 1) {
                            number = number - 1;
                        }
                        // getNum returns an int while the setter takes a string, hence
                        // String.valueOf.
                        item.setNum(String.valueOf(number));
                        vCount.setText("" + number);
                        // Setting etNum also fires the watcher attached at the end of this bind.
                        // That watcher writes the same number to the bean and calls checkChange as
                        // well.
                        etNum.setText("" + number);
                        if (onItemClickListener != null) onItemClickListener.checkChange();
                    }
                });
                btnAdd2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int number = item.getNum();
                        number = number + 1;
                        item.setNum(String.valueOf(number));
                        vCount.setText("" + number);
                        etNum.setText("" + number);
                        if (onItemClickListener != null) onItemClickListener.checkChange();
                    }
                });
                // A tap on the row root folds the editor back and removes it from countViews.
                item_root.setOnClickListener(v -> {
                    vCount.setVisibility(View.VISIBLE);
                    vCount2.setVisibility(View.GONE);
                    countViews.remove(layout1);
                });
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String number = s.toString();
                        // Empty text is ignored, so clearing the field leaves the stored count as
                        // it was. Typed values are not clamped, so 0 is stored as entered, whereas
                        // the minus button stops at 1.
                        if (!TextUtils.isEmpty(number)) {
                            int i;
                            try {
                                i = Integer.parseInt(number);
                            } catch (NumberFormatException e) {
                                // Text that does not fit an int keeps the last count.
                                return;
                            }
                            item.setNum(String.valueOf(i));
                            if (onItemClickListener != null) onItemClickListener.checkChange();
                        }
                    }
                };
                // Tagging the watcher under the etNumber id lets the next bind of this row find
                // and remove it.
                etNum.setTag(R.id.etNumber, watcher);
                etNum.addTextChangedListener(watcher);
            }
        };
        holder.rvPart.setAdapter(partAdapter);
        // Fills the nested adapter with this product's accessories; its rows then use the captured
        // model, position and parentIndex.
        partAdapter.setNewData(model.getAccessories_list());


        if (!model.getAccessories_list().isEmpty()) {
            model.getAccessories_list().size();
        }
        // equals is called on the flag itself, so getHave_accessories must not return null here.
        holder.v_peijian.setVisibility(model.getHave_accessories().equals("1") ? View.VISIBLE : View.GONE);

        holder.vCount1.setVisibility(View.VISIBLE);
        // The product's own count is read-only in this row and shown with an "x" prefix, for
        // example x2.
        int number = model.getNum();
        holder.vCount1.setText("x" + number);
        holder.tv_price.setText(model.getPrice());
    }

    /**
     * Puts every editor opened since the last call back into its read-only state, then empties the
     * list. Views are looked up by id inside each stored container, and null entries are skipped.
     */
    public void closeEditCount() {
        if (!countViews.isEmpty()) {
            for (View count : countViews) {
                if (count != null) {
                    TextView vCount = count.findViewById(R.id.vCount1);
                    View vCount2 = count.findViewById(R.id.vCount2);
                    vCount.setVisibility(View.VISIBLE);
                    vCount2.setVisibility(View.GONE);
                }
            }
            countViews.clear();
        }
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
     * Finds the product row's child views once, when the holder is created.
     */
    class Holder extends RecyclerView.ViewHolder {
        public ImageView iv_cover;
        public TextView tv_name;
        public TextView tv_model;
        public TextView tv_desc;
        public View btnProdReduce;
        public View btnProdAdd;
        public TextView vCount1;
        public View itemRoot;
        public View vCount;
        public RecyclerView rvPart;
        public View v_peijian;
        public TextView tv_price;
        private TextView btnMdfPart;
        private View dot_green;

        public Holder(View itemView) {
            super(itemView);
            iv_cover = (ImageView) itemView.findViewById(R.id.iv_cover);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_model = (TextView) itemView.findViewById(R.id.tv_model);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            btnProdReduce = itemView.findViewById(R.id.btn_reduce);
            btnProdAdd = itemView.findViewById(R.id.btn_add);
            itemRoot = itemView.findViewById(R.id.itemRoot);
            vCount = itemView.findViewById(R.id.vCount);
            rvPart = itemView.findViewById(R.id.rv_parts);
            vCount1 = itemView.findViewById(R.id.vCount1);
            v_peijian = itemView.findViewById(R.id.v_peijian);
            btnMdfPart = itemView.findViewById(R.id.btnMdfPart);
            dot_green = itemView.findViewById(R.id.dot_green);
        }
    }
}

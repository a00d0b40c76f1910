/*
 * Binds the product rows of one space in the quotation editor, and per row a fresh
 * FloorProductAdapter$3 for its accessories. The space list hands in the products, the manage-mode
 * and price flags, the space index and two listeners; rows write checks and quantities straight
 * into those beans and report product-level actions through callBack and count edits through
 * onItemClickListener. All slide menus share slideUtil and are shut through closeSlideOnScroll.
 * Each row's count editor keeps one TextWatcherImp on its holder, swapped out on every bind so a
 * recycled row never writes into the product it showed before.
 */
package com.dranonix.quotation.adapter;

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

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.leftslideview.LeftSlideHorizontalScrollView;
import com.example.leftslideview.LeftSlideUtils;
import com.dranonix.common.entity.QuotationSpaceAccessoriesBean;
import com.dranonix.common.entity.QuotationSpaceProductBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.ui.BaseDrawerActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.common.utils.livevent.LiveEventBus;
import com.dranonix.quotation.R;

import java.text.DecimalFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Products of one space in the quotation editor, each with its accessories nested below. Sliding a
 * product row left offers replace, move and delete; in manage mode the rows show check boxes.
 * Every change is reported to the space adapter's listener with the space index parentIndex.
 */
public class FloorProductAdapter extends RecyclerView.Adapter<FloorProductAdapter.Holder> {

    /**
     * Held by reference, so quantities and checks are written straight into the space's products.
     */
    List<QuotationSpaceProductBean> dataList;
    /**
     * Must be the editor activity, since closeSlideOnScroll casts it to BaseDrawerActivity to
     * observe the bus.
     */
    Context context;
    /**
     * Manage mode: check boxes show on products and accessories.
     */
    boolean isEdit;
    /**
     * Index of this adapter's space in the outer list; sent with every callBack action.
     */
    int parentIndex;
    /**
     * When false, showPrice masks every price, here and in the accessory rows.
     */
    boolean isShowPrice;
    /**
     * Receives check, replace, move, delete and accessory actions from this adapter and from its
     * accessory adapters.
     */
    FloorAdapter.OnItemClickListener callBack;
    OnItemClickListener onItemClickListener;
    /**
     * Product and accessory slide views are registered here, so opening one closes the others.
     */
    LeftSlideUtils slideUtil = new LeftSlideUtils();
    /**
     * Two fixed decimals, e.g. 12.5 shows as "12.50" and 3 as "3.00".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Fired after a quantity, a deletion or an accessory change, and when a count editor closes.
     */
    public interface OnItemClickListener {
        void checkChange();

        void checkEt();
    }

    /**
     * The list is kept, not copied; a null list shows no rows.
     */
    public FloorProductAdapter(Context context, boolean isEdit, int parentIndex, boolean isShowPrice, List<QuotationSpaceProductBean> data, FloorAdapter.OnItemClickListener callBack, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.isEdit = isEdit;
        this.parentIndex = parentIndex;
        this.isShowPrice = isShowPrice;
        this.dataList = data;
        this.callBack = callBack;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_floor_product, viewGroup, false);
        Holder holder = new Holder(view);
        // Registration and bus observation happen once per created holder, not per bind, so
        // recycled rows are not added twice.
        slideUtil.addView(holder.rightSlide);
        closeSlideOnScroll(context, holder.rightSlide);
        return holder;
    }

    /**
     * The editor posts "1" on the String event bus whenever its list scrolls; an open row then
     * slides shut. context must be the editor (a BaseDrawerActivity), whose lifecycle ends the
     * observation.
     */
    static void closeSlideOnScroll(Context context, LeftSlideHorizontalScrollView slide) {
        // Any other value posted on the String bus is ignored; the cast throws ClassCastException
        // if context is not a BaseDrawerActivity.
        LiveEventBus.get(String.class).observe(((BaseDrawerActivity) context), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("1".equals(s)) {
                    slide.setRollOut(false);
                }
            }
        });
    }

    /**
     * Prices are masked as "***" while prices are hidden; the stored price is left unchanged.
     */
    String showPrice(String price) {
        // The text is parsed with NumberUtils.str2Double and formatted, e.g. "12.5" shows as
        // "12.50" when prices are visible.
        return isShowPrice ? decimalFormat.format(NumberUtils.str2Double(price)) : "***";
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // The bean from the shared list; every edit below changes it in place.
        QuotationSpaceProductBean model = dataList.get(position);
        GlideApp.with(context).load(ImgURLUtil.createImgURL(model.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall()
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0))
                .into(holder.iv_cover);
        holder.tv_name.setText(model.getProduct_name());
        holder.tv_model.setText("sku：" + model.getSku());
        holder.tv_desc.setText(model.getAttr_name());
        holder.tv_price.setText(showPrice(model.getPrice()));

        // The check box belongs to manage mode; outside it the row slides instead.
        holder.btnSelect.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // Selection lives in the bean, so it survives recycling and rebinds.
        holder.btnSelect.setSelected(model.isChecked());
        holder.btnSelect.setOnClickListener(v -> {
            // Checking a product checks its accessories with it.
            model.setChecked(!model.isChecked());
            // The product's new state is copied to every accessory rather than toggled, e.g.
            // checking a product whose two accessories were unchecked checks both, and unchecking
            // it clears both.
            for (QuotationSpaceAccessoriesBean part : model.getAccessories_list()) {
                part.setChecked(model.isChecked());
            }
            // Redrawing this row also rebuilds its accessory adapter, so the copied checks show.
            notifyItemChanged(holder.getAdapterPosition());
            callBack.checked();
        });
        // A recycled row may arrive slid open, so every bind starts it shut.
        holder.rightSlide.setRollOut(false);
        holder.tv_replace.setOnClickListener(v -> {
            holder.rightSlide.setRollOut(false);
            // getAdapterPosition is read at click time, so the index stays right after rows above
            // have changed.
            callBack.replace(model, parentIndex, holder.getAdapterPosition());
        });
        holder.tv_move.setOnClickListener(v -> {
            holder.rightSlide.setRollOut(false);
            callBack.move(model, parentIndex, holder.getAdapterPosition());
        });
        holder.tv_delete.setOnClickListener(v -> {
            holder.rightSlide.setRollOut(false);
            // delete receives the bean, not an index; checkChange follows once callBack returns.
            callBack.delete(model, parentIndex);
            onItemClickListener.checkChange();
        });

        // Three states: no accessories chosen, all chosen ("1"), or some still missing, which shows
        // the dot.
        holder.dot_green.setVisibility(View.GONE);
        // An empty accessory list is tested first, so the "1" flag is only looked at when the
        // product has at least one accessory.
        if (model.getAccessories_list().isEmpty()) {
            holder.btnMdfPart.setText("未选择");
            holder.btnMdfPart.setTextColor(Color.parseColor("#FF8B00"));
        } else if ("1".equals(model.getIs_chosse_all_accessories())) {
            holder.btnMdfPart.setText("修改");
            holder.btnMdfPart.setTextColor(Color.parseColor("#6D6F7B"));
        } else {
            holder.btnMdfPart.setText("有部分配件未选择");
            holder.dot_green.setVisibility(View.VISIBLE);
            holder.btnMdfPart.setTextColor(Color.parseColor("#FF8B00"));
        }
        // Opens the accessory choice for the whole product with its id, the space index and the
        // current row position.
        holder.btnMdfPart.setOnClickListener(v -> callBack.repPart(model.getProduct_id(), parentIndex, holder.getAdapterPosition()));
        // The accessory block follows the bean's own flag, not whether the list is empty.
        holder.v_peijian.setVisibility(model.isHave_accessories() ? View.VISIBLE : View.GONE);

        holder.rvPart.setLayoutManager(new LinearLayoutManager(context));
        // Built per bind, so the accessory rows always follow the current product and flags.
        FloorProductAdapter$3 partAdapter = new FloorProductAdapter$3(this, model, position);
        // The accessory adapter keeps the bind-time position, so its replace and delete requests
        // use it until this row is bound again.
        holder.rvPart.setAdapter(partAdapter);
        // Accessory edits change the beans in model's own accessory list.
        partAdapter.setNewData(model.getAccessories_list());

        // Each bind starts with the count shown as text; tapping it opens the editor. The watcher of
        // the row's previous product goes first, so the text set here is not written into it.
        if (holder.watcher != null) {
            holder.etNumber.removeTextChangedListener(holder.watcher);
        }
        holder.vCount1.setVisibility(View.VISIBLE);
        holder.vCount2.setVisibility(View.GONE);
        // A count of 3 shows as "x3".
        holder.vCount1.setText("x" + model.getNum());
        holder.etNumber.setText(String.valueOf(model.getNum()));
        holder.vCount1.setOnClickListener(v -> {
            holder.vCount1.setVisibility(View.GONE);
            holder.vCount2.setVisibility(View.VISIBLE);
        });
        // A tap elsewhere on the row closes the editor, redraws the label from the stored count
        // and reports checkEt.
        holder.itemRoot.setOnClickListener(v -> {
            holder.vCount1.setText("x" + model.getNum());
            holder.vCount1.setVisibility(View.VISIBLE);
            holder.vCount2.setVisibility(View.GONE);
            onItemClickListener.checkEt();
        });
        holder.btnReduce.setOnClickListener(v -> {
            // Minus stops at 1.
            int number = model.getNum();
            if (number > 1) {
                number = number - 1;
            }
            // setNum takes a string; the setText after it fires this row's watcher, which stores
            // the same number again and calls checkChange, e.g. 3 becomes 2 and 1 stays 1.
            model.setNum(String.valueOf(number));
            holder.etNumber.setText(String.valueOf(number));
        });
        holder.btnAdd.setOnClickListener(v -> {
            // No upper limit: 4 becomes 5, then the watcher reports it.
            model.setNum(String.valueOf(model.getNum() + 1));
            holder.etNumber.setText(String.valueOf(model.getNum()));
        });
        // Kept on the holder so the next bind can detach it; it captures this bind's model.
        holder.watcher = new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text keeps the last stored number.
                if (!TextUtils.isEmpty(s.toString())) {
                    // Parsed with NumberUtils.str2Int and stored back as a string.
                    model.setNum(String.valueOf(NumberUtils.str2Int(s.toString())));
                    onItemClickListener.checkChange();
                }
            }
        };
        // Attached last, so the setText above did not fire it.
        holder.etNumber.addTextChangedListener(holder.watcher);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataList == null ? 0 : dataList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView iv_cover;
        ImageView btnSelect;
        TextView tv_name;
        TextView tv_model;
        TextView tv_desc;
        TextView tv_price;
        TextView btnMdfPart;
        View dot_green;
        View v_peijian;
        RecyclerView rvPart;
        LeftSlideHorizontalScrollView rightSlide;
        TextView tv_replace;
        TextView tv_move;
        TextView tv_delete;
        View itemRoot;
        TextView vCount1;
        View vCount2;
        EditText etNumber;
        View btnReduce;
        View btnAdd;
        /**
         * The watcher currently on etNumber; null until the row's first bind.
         */
        TextWatcherImp watcher;

        public Holder(View itemView) {
            super(itemView);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            btnSelect = itemView.findViewById(R.id.btnSelect);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_model = itemView.findViewById(R.id.tv_model);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_price = itemView.findViewById(R.id.tv_price);
            btnMdfPart = itemView.findViewById(R.id.btnMdfPart);
            dot_green = itemView.findViewById(R.id.dot_green);
            v_peijian = itemView.findViewById(R.id.v_peijian);
            rvPart = itemView.findViewById(R.id.rv_parts);
            rightSlide = itemView.findViewById(R.id.rightSlide);
            tv_replace = itemView.findViewById(R.id.tv_replace);
            tv_move = itemView.findViewById(R.id.tv_move);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            itemRoot = itemView.findViewById(R.id.itemRoot);
            vCount1 = itemView.findViewById(R.id.vCount1);
            vCount2 = itemView.findViewById(R.id.vCount2);
            etNumber = itemView.findViewById(R.id.etNumber);
            btnReduce = itemView.findViewById(R.id.btn_reduce);
            btnAdd = itemView.findViewById(R.id.btn_add);
        }
    }
}

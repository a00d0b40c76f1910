/*
 * Binds the accessory rows nested under one product row of the quotation editor.
 * FloorProductAdapter builds a new one on every product bind and reads its flags (isEdit,
 * isShowPrice), its shared slideUtil and its two listeners from the outer adapter, so accessory
 * rows follow the product row's mode and price masking. Checks and counts are written straight
 * into the QuotationSpaceAccessoriesBean items. Replace and delete taps arrive in
 * _lambda$convert$1$FloorProductAdapter$3, which forwards them upward with the space index
 * parentIndex and this product's position.
 */
package com.dranonix.quotation.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.leftslideview.LeftSlideHorizontalScrollView;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.QuotationSpaceAccessoriesBean;
import com.dranonix.common.entity.QuotationSpaceProductBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.quotation.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Accessory rows of one product in FloorProductAdapter. Sliding a row left offers replace and
 * delete, which FloorProductClickListener hands back to this adapter.
 */
class FloorProductAdapter$3 extends BaseViewAdapter<QuotationSpaceAccessoriesBean> {
    /**
     * The owning adapter; its flags, slideUtil and listeners are read at each bind and click
     * rather than copied here.
     */
    final FloorProductAdapter adapter;
    /**
     * The product these accessories belong to; its product id goes out with a replace request.
     */
    final QuotationSpaceProductBean bean;
    /**
     * Position of the product in its space, fixed when this adapter is built.
     */
    final int productPosition;

    /**
     * Built in FloorProductAdapter.onBindViewHolder with that bind's position, so productPosition
     * is the product's index in dataList at that time.
     */
    FloorProductAdapter$3(FloorProductAdapter adapter, QuotationSpaceProductBean bean, int productPosition) {
        super(R.layout.item_floor_product_accessory);
        this.adapter = adapter;
        this.bean = bean;
        this.productPosition = productPosition;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        LeftSlideHorizontalScrollView slide2 = holder.getView(R.id.slide2);
        // Done when the holder is created, not in convert, so a recycled holder is registered and
        // observed only once.
        adapter.slideUtil.addView(slide2);
        FloorProductAdapter.closeSlideOnScroll(mContext, slide2);
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotationSpaceAccessoriesBean item) {
        ImageView iv_part = helper.getView(R.id.ivPart);
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T)).applyImgSmall()
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0))
                .into(iv_part);
        // Name and model number joined with a dash, e.g. "Hinge" and "H2" show as "Hinge-H2".
        helper.setText(R.id.tvPartName, item.getProduct_name() + "-" + item.getModel_number());
        helper.setText(R.id.tvPartModel, "sku：" + item.getSku());
        helper.setText(R.id.tvPartContent, item.getAttr_name());
        // setGone takes visibility, so the attribute line shows only when the accessory has
        // attribute text.
        helper.setGone(R.id.tvPartContent, !TextUtils.isEmpty(item.getAttr_name()));
        // Goes through the outer adapter, so a space with hidden prices shows "***" here too.
        helper.setText(R.id.tvPartPrice, adapter.showPrice(item.getPrice()));
        // Captured at bind time; with three accessories rows 0 and 1 show the divider and row 2
        // hides it. The same value is later sent as the accessory index of a replace request.
        int position = helper.getLayoutPosition();
        helper.setGone(R.id.vPartLine, position != getData().size() - 1);

        ImageView btnSelect = helper.getView(R.id.btnSelect);
        btnSelect.setVisibility(adapter.isEdit ? View.VISIBLE : View.GONE);
        btnSelect.setSelected(item.isChecked());
        // Only this accessory flips; the product's own check is left as it is, then the space
        // callback is told through checked().
        btnSelect.setOnClickListener(v -> {
            item.setChecked(!item.isChecked());
            notifyItemChanged(helper.getAdapterPosition());
            adapter.callBack.checked();
        });

        LeftSlideHorizontalScrollView slide2 = helper.getView(R.id.slide2);
        // A recycled row may have been left slid open, so every bind starts it shut.
        slide2.setRollOut(false);
        // One listener serves both buttons and carries the bind-time position and this row's slide
        // view to the handler.
        FloorProductClickListener clickListener = new FloorProductClickListener(this, bean, item, helper, position, slide2);
        helper.getView(R.id.btnReplacePart).setOnClickListener(clickListener);
        helper.getView(R.id.btnDeletePart).setOnClickListener(clickListener);

        // The count is shown as text until tapped; minus stops at 1.
        TextView vCount1 = helper.getView(R.id.vCount1);
        View vCount2 = helper.getView(R.id.vCount2);
        EditText etNumber = helper.getView(R.id.etNumber);
        // The watcher from this row's last bind is kept in the view's tag under R.id.etNumber;
        // detaching it before the setText below keeps the new count out of the accessory the row
        // showed before.
        Object oldWatcher = etNumber.getTag(R.id.etNumber);
        if (oldWatcher instanceof TextWatcherImp) {
            etNumber.removeTextChangedListener((TextWatcherImp) oldWatcher);
        }
        vCount1.setVisibility(View.VISIBLE);
        vCount2.setVisibility(View.GONE);
        // A count of 3 shows as "x3".
        vCount1.setText("x" + item.getNum());
        etNumber.setText(String.valueOf(item.getNum()));
        vCount1.setOnClickListener(v -> {
            vCount1.setVisibility(View.GONE);
            vCount2.setVisibility(View.VISIBLE);
        });
        // Tapping elsewhere on the row closes the editor, redraws the label from the stored count
        // and then reports checkEt to the outer listener.
        helper.getView(R.id.itemRoot).setOnClickListener(v -> {
            vCount1.setText("x" + item.getNum());
            vCount1.setVisibility(View.VISIBLE);
            vCount2.setVisibility(View.GONE);
            adapter.onItemClickListener.checkEt();
        });
        helper.getView(R.id.btnProdReduce).setOnClickListener(v -> {
            int number = item.getNum();
            if (number > 1) {
                number = number - 1;
            }
            // The stored number is written first; the setText after it fires the watcher, which
            // stores the parsed value again and calls checkChange, e.g. 3 becomes 2 while 1 stays
            // 1.
            item.setNum(String.valueOf(number));
            etNumber.setText(String.valueOf(number));
        });
        helper.getView(R.id.btnProdAdd).setOnClickListener(v -> {
            // Plus has no upper limit: 4 becomes 5, and the watcher reports the change.
            item.setNum(String.valueOf(item.getNum() + 1));
            etNumber.setText(String.valueOf(item.getNum()));
        });
        TextWatcherImp watcher = new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field leaves the stored count as it was; other text is parsed with
                // NumberUtils.str2Int and stored through setNum as a string.
                if (!TextUtils.isEmpty(s.toString())) {
                    item.setNum(String.valueOf(NumberUtils.str2Int(s.toString())));
                    adapter.onItemClickListener.checkChange();
                }
            }
        };
        // Kept in the tag so the next bind of this row can find and detach it, and attached only
        // after the text above is set so that text does not fire it.
        etNumber.setTag(R.id.etNumber, watcher);
        etNumber.addTextChangedListener(watcher);
    }

    /**
     * Replace opens the parts picker for this accessory (its row position tells which one is
     * swapped, its type_id which kind of part is offered); delete drops it and the space total is
     * worked out again.
     */
    void _lambda$convert$1$FloorProductAdapter$3(QuotationSpaceProductBean bean, QuotationSpaceAccessoriesBean click_pro, BaseViewHolder holder, int position, LeftSlideHorizontalScrollView slideView, View view) {
        // The slide is shut before the request is handed on, for both buttons.
        slideView.setRollOut(false);
        if (view.getId() == R.id.btnReplacePart) {
            // Sends the product id, the accessory's bind-time row position as a string, the space
            // index, the product position and the accessory's type_id.
            adapter.callBack.repPartIndex(bean.getProduct_id(), String.valueOf(position), adapter.parentIndex, productPosition, click_pro.type_id);
        } else {
            // Delete passes the accessory bean itself rather than an index; checkChange is called
            // once delPart returns.
            adapter.callBack.delPart(click_pro, adapter.parentIndex, productPosition);
            adapter.onItemClickListener.checkChange();
        }
    }
}

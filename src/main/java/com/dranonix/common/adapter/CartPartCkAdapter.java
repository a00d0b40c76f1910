/*
 * Binds cart rows for parts: image, name, material code, attributes, a two-decimal price,
 * selection state and an editable quantity. On each bind, the checked state and count come from
 * checkMap, keyed by part id, and override the item's own values. Quantity changes from the add
 * and reduce buttons or from typed text are written back to the PartBean and reported through lis.
 * Each row shows the read-only count vCount1 until it is tapped, then shows the editor vCount2.
 * countViews records the open editors so closeEditCount can close them all. lis must be set before
 * binding, because every count change calls it without a null check.
 */
package com.dranonix.common.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.PartBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CartPartCkAdapter extends BaseViewAdapter<PartBean> {
    /**
     * Called after every quantity change from add, reduce, typed text, and the text set during a
     * bind.
     */
    public interface AdLis {
        void onCountDidChange();
    }

    private AdLis lis;

    public void setLis(AdLis lis) {
        this.lis = lis;
    }

    /**
     * The "0.00" pattern always gives two decimals; for example, 12.5 becomes "12.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Selected parts keyed by part id. setCheckMap stores the given map itself and redraws all
     * rows.
     */
    private Map<String, PartBean> checkMap = new HashMap<>();

    public void setCheckMap(Map<String, PartBean> checkMap) {
        this.checkMap = checkMap;
        notifyDataSetChanged();
    }

    /**
     * Maps each EditText to the watcher last attached to it, so a recycled row can detach that
     * watcher before adding its own.
     */
    private Map<EditText, TextWatcher> etMap = new HashMap<>();

    public CartPartCkAdapter() {
        super(R.layout.item_product_cart);
    }

    /**
     * Count containers that are currently in editing mode.
     */
    private List<View> countViews = new ArrayList<>();


    /**
     * Swaps the map before setNewData, so the redraw that follows already reads the new selection.
     */
    public void setNewData2(List<PartBean> data, Map<String, PartBean> checkMap) {
        this.checkMap = checkMap;
        setNewData(data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PartBean item) {
        final ImageView ivCover = helper.getView(R.id.iv_cover);
        ImageView btnSelect = helper.getView(R.id.btnSelect);
        String id = item.getId();
        // If the id is in the map, the row is checked and takes the stored count. Otherwise it is
        // only unchecked and keeps its own count.
        if (checkMap.containsKey(id)) {
            PartBean partBean = checkMap.get(id);
            item.setChecked(true);
            item.setCount(partBean.getCount());
        } else {
            item.setChecked(false);
        }
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T))
                .applyImgSmall()
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4.0F), 0, RoundedCornersTransformation.CornerType.TOP))
                .into(ivCover);
        helper.setText(R.id.tv_name, item.getProduct_name() + "-" + item.getModel_number());
        helper.setText(R.id.tv_model, String.format("物料ID: %s", item.getMaterial_code()));
        helper.setText(R.id.tv_desc, item.getAttr_name());
        helper.setText(R.id.tv_price, decimalFormat.format(NumberUtils.str2Double(item.getPrice())));

        View btn_reduce = helper.getView(R.id.btn_reduce);
        View btn_add = helper.getView(R.id.btn_add);

        // Hides the accessory entry, because part rows have no accessories of their own.
        helper.setGone(R.id.v_peijian, false);

        if (item.isChecked()) {
            btnSelect.setSelected(true);
        } else {
            btnSelect.setSelected(false);
        }

        // These clicks go to the adapter's child-click listener rather than being handled here.
        helper.addOnClickListener(R.id.btnSelect);
        helper.addOnClickListener(R.id.iv_cover);
        helper.addOnClickListener(R.id.tv_ggshu);

        View itemRoot = helper.getView(R.id.itemRoot);
        View vCount = helper.getView(R.id.vCount);

        EditText etNumber = helper.getView(R.id.etNumber);

        final TextView vCount1 = helper.getView(R.id.vCount1);
        final View vCount2 = helper.getView(R.id.vCount2);
        // Every bind resets the row to display mode, because a recycled view may have been left in
        // editing mode.
        vCount1.setVisibility(View.VISIBLE);
        vCount2.setVisibility(View.GONE);


        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Empty text is ignored, so clearing the field keeps the count; typing "12" sets
                // the count to 12 and notifies lis.
                if (!TextUtils.isEmpty(str)) {
                    int temp;
                    try {
                        temp = Integer.parseInt(str);
                    } catch (NumberFormatException e) {
                        // Text that does not fit an int keeps the last count.
                        return;
                    }
                    item.setCount(temp);
                    lis.onCountDidChange();
                }
            }
        };

        // Detaches the watcher from this view's previous bind, so one edit does not update two
        // items.
        if (etMap.get(etNumber) != null) {
            TextWatcher watcher = etMap.get(etNumber);
            etMap.remove(watcher);
            etNumber.removeTextChangedListener(watcher);
        }
        etNumber.addTextChangedListener(textWatcher);
        etMap.put(etNumber, textWatcher);

        // The new watcher is already attached, so setText runs afterTextChanged, which writes the
        // same count back and calls lis on every bind.
        int count = item.getCount();
        vCount1.setText(count + "");
        etNumber.setText(count + "");

        vCount1.setOnClickListener(v -> {
            vCount1.setVisibility(View.GONE);
            vCount2.setVisibility(View.VISIBLE);
            countViews.add(vCount);
        });

        btn_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = item.getCount();
                // The count never drops below 1 from this button: 3 becomes 2, and 1 stays 1.
                if (num > 1) {
                    num--;
                }
                item.setCount(num);
                lis.onCountDidChange();
                item.setChecked(num > 0);
                vCount1.setText(num + "");
                // This setText also triggers the watcher with the same number, so lis is called a
                // second time.
                etNumber.setText(num + "");
            }
        });
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = item.getCount();
                // There is no upper bound. The item is marked checked only when the new count is
                // above 1; for example, 1 becomes 2 and the item is checked.
                num++;
                item.setCount(num);
                lis.onCountDidChange();
                item.setChecked(num > 1);
                vCount1.setText(num + "");
                etNumber.setText(num + "");
            }
        });
        // Tapping the row body returns this row to display mode and removes it from the open
        // editors.
        itemRoot.setOnClickListener(v -> {
            vCount1.setVisibility(View.VISIBLE);
            vCount2.setVisibility(View.GONE);
            countViews.remove(vCount);
        });

    }

    public void closeEditCount() {
        // Does nothing when no editor is open. Otherwise it returns every recorded container to
        // display mode and then forgets them all.
        if (!countViews.isEmpty()) {
            for (View root : countViews) {
                if (root != null) {
                    TextView vCount1 = root.findViewById(R.id.vCount1);
                    View vCount2 = root.findViewById(R.id.vCount2);
                    vCount1.setVisibility(View.VISIBLE);
                    vCount2.setVisibility(View.GONE);
                }
            }
            countViews.clear();
        }
    }
}

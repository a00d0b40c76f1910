/*
 * Lists importable items as cards with a checkbox, an attribute tag flow, a grouped price and a
 * rounded cover image. Selection is kept in this adapter rather than on the items:
 * setSelectHashSet toggles the item at a position and redraws, and convert reads membership back
 * to set each checkbox.
 */
package com.dranonix.quotation.adapter;

import android.util.Log;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ImportChildBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.quotation.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.LinkedHashSet;
import java.util.Set;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImportSelectAdapter extends BaseViewAdapter<ImportChildBean> {


    /**
     * Insertion order is kept, so iterating the result follows the order items were first
     * selected; membership depends on ImportChildBean's equals and hashCode.
     */
    private Set<ImportChildBean> selectHashSet = new LinkedHashSet<>();
    /**
     * Whole number with thousands grouping and no decimals; e.g. 12345.6 prints "12,346".
     */
    private DecimalFormat decimalFormat = new DecimalFormat(",###");

    public ImportSelectAdapter() {
        super(R.layout.item_common_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImportChildBean item) {
        helper.setVisible(R.id.checkbox, true);
        helper.setVisible(R.id.rv_attr, true);
        ImageView imageView = helper.getView(R.id.cover_iv);
        helper.setText(R.id.title_tv, item.space_name);
        helper.setText(R.id.price_value_tv, decimalFormat.format(NumberUtils.str2Double(String.valueOf(item.price))));
        CheckBox checkbox = helper.getView(R.id.checkbox);
        // The checkbox is driven only by set membership, so a recycled row never carries over
        // another item's check state.
        checkbox.setChecked(hasContain(item));
        /*******属性**********/
        Log.i(TAG, "===attr_list===:" + item.attr_list);
        TagFlowLayout tagFlow = helper.getView(R.id.rv_attr);
        AttrTagAdapter attrTagAdapter = new AttrTagAdapter(item.attr_list);
        tagFlow.setAdapter(attrTagAdapter);
        // Cover URL is built with ImgURLUtil's IMG_T variant, with only the top corners rounded by
        // 4dp.
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.drawing, ImgURLUtil.IMG_T))
                .applyImgSmall()
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0, RoundedCornersTransformation.CornerType.TOP))
                .into(imageView);
    }

    public Set<ImportChildBean> getSelectHashSet() {
        // Returns the live set, so changes made by a caller also change what convert shows on the
        // next refresh.
        return selectHashSet;
    }

    public void setSelectHashSet(int position) {
        // Position indexes getData() directly; a position outside the data list throws.
        ImportChildBean frameImportBean = getData().get(position);
        if (selectHashSet.contains(frameImportBean)) {
            selectHashSet.remove(frameImportBean);
        } else {
            selectHashSet.add(frameImportBean);
        }
        notifyDataSetChanged();
    }

    public boolean hasContain(ImportChildBean frameImportBean) {
        return selectHashSet.contains(frameImportBean);
    }
}

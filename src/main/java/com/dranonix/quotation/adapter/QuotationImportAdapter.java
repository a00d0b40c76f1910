/*
 * Shows importable quotation schemes in item_common_layout rows. Each bind makes the label,
 * divider and action areas visible and loads the cover with only the top corners rounded. It also
 * fills the name, a space-count label and the price to two decimals. The left action opens
 * ImportSelectActivity with the scheme's spaces. The right action hands the scheme id, as a
 * string, to the OnItemClickListener for a whole-house import.
 */
package com.dranonix.quotation.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.QuotationImportBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.quotation.ImportSelectActivity;
import com.dranonix.quotation.R;

import java.text.DecimalFormat;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 导入报价
 */
public class QuotationImportAdapter extends BaseViewAdapter<QuotationImportBean> {

    OnItemClickListener onItemClickListener;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public QuotationImportAdapter() {
        super(R.layout.item_common_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotationImportBean item) {
        // These three are set visible on each bind, so a recycled row shows them whatever state it
        // held before.
        helper.setVisible(R.id.label_tv, true);
        helper.setVisible(R.id.divider_view, true);
        helper.setVisible(R.id.action_layout, true);
        ImageView imageView = helper.getView(R.id.cover_iv);
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.cover_img, ImgURLUtil.IMG_T))
                .applyImgSmall()
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0, RoundedCornersTransformation.CornerType.TOP))
                .into(imageView);

        helper.setText(R.id.action_right_tv, mContext.getString(R.string.quotation_house_import));
        helper.setText(R.id.action_left_tv, mContext.getString(R.string.quotation_select_space));
        helper.setText(R.id.title_tv, item.common_name);
        helper.setText(R.id.label_tv, "含" + item.space_num + "个空间");
        // The price goes through String.valueOf and str2Double, then DecimalFormat "0.00". That
        // gives exactly two decimals and no grouping separators, e.g. 1234.5 is shown as 1234.50.
        helper.setText(R.id.price_value_tv, decimalFormat.format(NumberUtils.str2Double(String.valueOf(item.price))));
        helper.getView(R.id.action_left_tv).setOnClickListener(view -> {
            // Passes 1, the scheme id as a string, the scheme's name and its slist.
            ImportSelectActivity.newInstance(mContext, 1, String.valueOf(item.id), item.common_name, item.slist);
        });
        helper.getView(R.id.action_right_tv).setOnClickListener(view -> {
            // The whole bean is logged before the callback. Without a listener, the tap only logs.
            Log.i(TAG, "全屋导入:"+item.toString());
            if (onItemClickListener != null) {
                onItemClickListener.houseImport(String.valueOf(item.id));
            }
        });
    }

    public interface OnItemClickListener {

        /**
         * Receives the scheme id converted with String.valueOf.
         */
        void houseImport(String schemeId);
    }
}

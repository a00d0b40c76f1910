/*
 * Fills the shared item_common_layout for each SystemImportBean. It shows the label, divider and
 * action row, sets the title, space count and thousand-grouped price, and loads the preview with
 * rounded top corners. Both action buttons report clicks through the adapter's item click
 * listener.
 */
package com.dranonix.quotation.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.SystemImportBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.quotation.R;

import java.text.DecimalFormat;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SystemImportAdapter extends BaseViewAdapter<SystemImportBean> {

    private DecimalFormat decimalFormat;

    public SystemImportAdapter() {
        super(R.layout.item_common_layout);
        // The grouping pattern has no fraction digits, so 12345.6 formats as 12,346 and 999 stays
        // 999.
        decimalFormat = new DecimalFormat(",###");
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemImportBean bean) {
        helper.setVisible(R.id.label_tv, true);
        helper.setVisible(R.id.divider_view, true);
        helper.setVisible(R.id.action_layout, true);
        helper.setText(R.id.action_right_tv, mContext.getString(R.string.quotation_house_import));
        helper.setText(R.id.action_left_tv, mContext.getString(R.string.quotation_select_space));
        helper.setText(R.id.title_tv, bean.prest_name);
        helper.setText(R.id.price_describe_tv, mContext.getString(R.string.quotation));
        helper.setText(R.id.label_tv, "含" + bean.space_num + "个空间");
        // The price is turned into text and parsed back with NumberUtils.str2Double, so the
        // formatter always receives a double whatever type the field has.
        helper.setText(R.id.price_value_tv, decimalFormat.format(NumberUtils.str2Double(String.valueOf(bean.price))));
        ImageView coverIv = helper.getView(R.id.cover_iv);
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(bean.preview, ImgURLUtil.IMG_T))
                .applyImgSmall()
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(8.0F), 0,
                        RoundedCornersTransformation.CornerType.TOP))
                .into(coverIv);
        // Both buttons call the same listener, and the receiver tells them apart by the view
        // argument. The position is read at click time, so it reflects rows added or removed after
        // binding.
        helper.getView(R.id.action_left_tv).setOnClickListener(v -> {
            getOnItemClickListener().onItemClick(this, v, helper.getAdapterPosition());
        });

        helper.getView(R.id.action_right_tv).setOnClickListener(v -> {
            getOnItemClickListener().onItemClick(this, v, helper.getAdapterPosition());
        });

    }
}

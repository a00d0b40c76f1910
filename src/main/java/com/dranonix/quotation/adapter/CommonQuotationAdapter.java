/*
 * Binds quotation records to list rows, each showing a cover image with rounded top corners, a
 * name, a space count and a price with two decimals. Edit and delete taps on a row go to the
 * listener set through setOnItemClickListener, with the record id passed as a string. If no
 * listener is set, the taps do nothing.
 */
package com.dranonix.quotation.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.QuotationImportBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.quotation.R;

import java.text.DecimalFormat;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CommonQuotationAdapter extends BaseViewAdapter<QuotationImportBean> {

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The "0.00" pattern always prints two decimals, so 12.5 shows as "12.50". Every row bound by
     * this adapter shares this one instance.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public CommonQuotationAdapter() {
        super(R.layout.item_common_quotation);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotationImportBean item) {
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        GlideApp.with(mContext).
                load(ImgURLUtil.createImgURL(item.cover_img, ImgURLUtil.IMG_T))
                .applyImgSmall()
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0, RoundedCornersTransformation.CornerType.TOP))
                .into(iv_cover);
        helper.setText(R.id.tv_name, item.common_name);
        helper.setText(R.id.tv_space_num, "含" + item.space_num + "个空间");
        // The price goes through String.valueOf and then NumberUtils.str2Double. The formatter
        // receives whatever that parse returns for the text form of the field.
        helper.setText(R.id.price_value_tv, decimalFormat.format(NumberUtils.str2Double(String.valueOf(item.price))));
        helper.getView(R.id.tv_edit).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onEdit(String.valueOf(item.id));
            }
        });

        // The delete callback also receives common_name, so the listener can name the record
        // without looking it up.
        helper.getView(R.id.tv_delete).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDelete(String.valueOf(item.id), item.common_name);
            }
        });
    }

    public interface OnItemClickListener {
        void onEdit(String id);

        void onDelete(String id, String name);


    }
}

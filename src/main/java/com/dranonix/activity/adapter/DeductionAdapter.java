/*
 * Binds each sub-commodity entry into one item_deduction row: a rounded thumbnail loaded through
 * ImgURLUtil at the IMG_T size, the name, the expiry text and a LabelTextView driven by the
 * entry's style and value.
 */
package com.dranonix.activity.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.R;
import com.dranonix.activity.widget.LabelTextView;
import com.dranonix.common.entity.EventsConvertInfoBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Description : 核销
 */
public class DeductionAdapter extends BaseQuickAdapter<EventsConvertInfoBean.SubCommodityBean, BaseViewHolder> {

    public DeductionAdapter() {
        // Every row uses the single item_deduction layout, and rows come from the data list set on
        // the base adapter.
        super(R.layout.item_deduction);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventsConvertInfoBean.SubCommodityBean item) {

        ImageView iv_url = helper.getView(R.id.iv_url);

        //商品图片
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.sub_commodity_preview, ImgURLUtil.IMG_T))
                .applyImgSmall()
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(4), 0))
                .into(iv_url);

        // valid_date is appended to the prefix as it arrives, with no date formatting.
        helper.setText(R.id.tv_name, item.sub_commodity_name)
                .setText(R.id.tv_time, "有效期至:" + item.valid_date);

        ((LabelTextView) helper.getView(R.id.v_value4)).setLabelType(item.getFinStyle(), item.getFin());
    }
}

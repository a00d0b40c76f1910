/*
 * Binds each customer plan drawing to a row of layout_item_scipt_drawing. The card background
 * marks selection, the drawing image loads through Glide at the IMG_T size, an open label shows
 * only for open items, and the remark becomes the row title.
 */
package com.dranonix.quotation.planBook;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CustomerPlanDrawingListBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.quotation.R;

public class ScriptPlanDrawingAdapter extends BaseViewAdapter<CustomerPlanDrawingListBean.CustomerPlanDrawing> {

    public ScriptPlanDrawingAdapter() {
        super(R.layout.layout_item_scipt_drawing);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CustomerPlanDrawingListBean.CustomerPlanDrawing t) {
        CardView cv_item = baseViewHolder.getView(R.id.cv_item);
        // The color is chosen on every bind for both states, so a recycled row doesn't carry a
        // stale highlight.
        cv_item.setCardBackgroundColor(mContext.getResources().getColor(t.isSelect()?R.color.color_2BA65C:R.color.white));

        ImageView iv_cover = baseViewHolder.getView(R.id.iv_cover);
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(t.getDrawing(),ImgURLUtil.IMG_T)).applyImgSmall().into(iv_cover);

        // GONE rather than INVISIBLE, so a closed item leaves no empty space where the label would
        // be.
        baseViewHolder.getView(R.id.tv_item_open).setVisibility(t.isOpen()?View.VISIBLE:View.GONE);
        ((TextView)baseViewHolder.getView(R.id.tv_item_name)).setText(t.getRemark());
    }
}

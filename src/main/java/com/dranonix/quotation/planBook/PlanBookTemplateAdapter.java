/*
 * Binds each plan book template to one list row. The preview image loads through Glide from a URL
 * that ImgURLUtil builds with the IMG_T size, template_name fills the text view, and the card
 * turns color_2BA65C when the item is selected. The constructor fixes the row layout to
 * layout_item_template.
 */
package com.dranonix.quotation.planBook;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.PlanbookTemplateListBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.quotation.R;

public class PlanBookTemplateAdapter extends BaseViewAdapter<PlanbookTemplateListBean.PlanBookTemplate> {

    public PlanBookTemplateAdapter() {
        super(R.layout.layout_item_template);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PlanbookTemplateListBean.PlanBookTemplate t) {
        ImageView iv_item = baseViewHolder.getView(R.id.iv_item);
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(t.getPreview(),ImgURLUtil.IMG_T)).applyImgSmall().into(iv_item);

        ((TextView)baseViewHolder.getView(R.id.tv_item)).setText(t.getTemplate_name());

        CardView cv_item = baseViewHolder.getView(R.id.cv_item);
        // Both branches set a color, so a recycled row never keeps the previous item's highlight.
        if(t.isSelect()){
            cv_item.setCardBackgroundColor(mContext.getColor(R.color.color_2BA65C));
        }else{
            cv_item.setCardBackgroundColor(mContext.getColor(R.color.white));
        }
    }
}

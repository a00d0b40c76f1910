/*
 * Lists templates with a small preview image and a name, and marks one row as selected by its
 * adapter position.
 */
package com.dranonix.template.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.TemplateBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.template.R;

public class TemplateAdapter extends BaseViewAdapter<TemplateBean> {
    /**
     * Adapter position of the selected row. It defaults to 0, so the first row counts as selected
     * until setSelector runs.
     */
    private int selector;

    public TemplateAdapter() {
        super(R.layout.item_template);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateBean item) {
        ImageView iv_cover = (ImageView) helper.getView(R.id.iv_cover);
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPreview())).applyImgSmall().into(iv_cover);
        // The rectangle's visibility depends on whether this row's position equals selector, so
        // only that row gets the different state.
        helper.setGone(R.id.rectangle, helper.getAdapterPosition() == selector);
        helper.setText(R.id.tv_name, item.getTemplate_name());
    }

    public void setSelector(int selector) {
        this.selector = selector;
        // notifyDataSetChanged rebinds every row, so both the old and the new selected rows
        // redraw.
        notifyDataSetChanged();
    }
}

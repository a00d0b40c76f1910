/*
 * Shows browsing records as compact rows with a name, a count and a cover image loaded at IMG_T
 * size. It never shows more than three rows.
 */
package com.dranonix.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.VisitRecordBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.mine.R;

public class VisitorListBrowseAdapter extends BaseViewAdapter<VisitRecordBean> {
    public VisitorListBrowseAdapter() {
        super(R.layout.item_visitor_list_browse);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitRecordBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_num, item.getNum());

        ImageView imageView = helper.getView(R.id.iv_cover);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getPreview(),ImgURLUtil.IMG_T))
                .into(imageView);
    }

    @Override
    public int getItemCount() {
        // Caps the list at three rows whatever the data size. For example, 5 records show 3, and 2
        // records show 2.
        return super.getItemCount() <= 3 ? super.getItemCount() : 3;
    }
}

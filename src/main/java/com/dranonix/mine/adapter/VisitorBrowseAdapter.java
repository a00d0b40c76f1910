/*
 * Binds browsing records to rows with a cover image, a name, an optional subname, a view count,
 * the last view time, and a favourite marker. The cover is loaded at IMG_T size with small-image
 * and album options.
 */
package com.dranonix.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.VisitRecordBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.mine.R;

public class VisitorBrowseAdapter extends BaseViewAdapter<VisitRecordBean> {
    public VisitorBrowseAdapter() {
        super(R.layout.item_visitor_browse);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitRecordBean item) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getPreview(),ImgURLUtil.IMG_T))
                .applyImgSmall()
                .applyAlbumPic(4)
                .into(imageView);

        // Only type "2" shows a subname. Other types clear it, so a recycled row never keeps stale
        // subname text.
        if ("2".equals(item.getType())) {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_subname, item.getSubname());
        } else {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_subname, "");
        }

        // The count and last time are placed into fixed label text, e.g. num 5 gives a label
        // saying it was viewed 5 times.
        helper.setText(R.id.tv_num, "浏览" + item.getNum() + "次");
        helper.setText(R.id.tv_last_time, "最近浏览 " + item.getLast_time());
        // Favourite marker is shown only when is_fav is exactly "1".
        helper.setGone(R.id.tv_tab, "1".equals(item.getIs_fav()));
    }
}

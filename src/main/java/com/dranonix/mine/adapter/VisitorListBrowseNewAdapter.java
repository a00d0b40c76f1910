/*
 * Fills each row of a visit-record list from a VisitRecordBean: name, num, cover image, a
 * description with a fallback, a favourite flag and a time label. The base adapter calls convert
 * for each row it shows and reuses row views, so each call sets every view again.
 */
package com.dranonix.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.VisitRecordBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.mine.R;

public class VisitorListBrowseNewAdapter extends BaseViewAdapter<VisitRecordBean> {

    public VisitorListBrowseNewAdapter() {
        super(R.layout.layout_item_visit_record);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VisitRecordBean item) {
        baseViewHolder.setText(R.id.tv_name, item.getName());
        baseViewHolder.setText(R.id.tv_num, item.getNum());
        ImageView ivCover = baseViewHolder.getView(R.id.iv_cover);
        // ImgURLUtil builds the full image URL from the preview value with the IMG_T option before
        // Glide loads it.
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T))
                .into(ivCover);
        String subname = TextUtils.isEmpty(item.getSubname()) ? "暂无描述" : item.getSubname();
        baseViewHolder.setText(R.id.tv_model, subname);
        TextView tvFavFlag = baseViewHolder.getView(R.id.tv_fav);
        // Selected only when is_fav equals "1"; null or any other value clears it, so a reused row
        // never keeps an old flag.
        tvFavFlag.setSelected(TextUtils.equals("1", item.getIs_fav()));
        baseViewHolder.setText(R.id.tv_time, item.getLast_time() + "   浏览");
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}

/*
 * Lists TypeBean categories in item_product_type rows and tracks the selection through each bean's
 * checked flag. convert reads that flag to pick the background, the v_tag state and which image
 * path to load. setItemCheck rewrites the flags for a type id and refreshes the whole list.
 * Because the flags live on the data objects, the selection survives view recycling, and callers
 * change it through setItemCheck rather than by touching rows.
 */
package com.lorrolia.product2.adpter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrolia.product2.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.TypeBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;

import java.util.List;

public class StarProduct2Adapter extends BaseViewAdapter<TypeBean> {

    public StarProduct2Adapter() {
        super(R.layout.item_product_type);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TypeBean item) {
        View vSpace = viewHolder.getView(R.id.v_space);
        ImageView ivCover = viewHolder.getView(R.id.iv_cover);
        viewHolder.setText(R.id.tv_name, item.getType_name());
        // Only the row at the final layout position shows v_space. With 5 items, position 4 shows
        // it and positions 0 to 3 hide it, so a recycled view never keeps a stale spacer.
        int pos = viewHolder.getLayoutPosition();
        if (pos == getData().size() - 1) {
            vSpace.setVisibility(View.VISIBLE);
        } else {
            vSpace.setVisibility(View.GONE);
        }

        // Checked rows load img_path_check with an empty second argument to createImgURL, and
        // unchecked rows load img_path with IMG_T. The two setGone calls pass opposite flags, so
        // v_tag flips with the checked state.
        if (item.isChecked()) {
            viewHolder.setBackgroundRes(R.id.v_background, R.drawable.btn_bg_round2);
            viewHolder.setGone(R.id.v_tag, true);
            GlideApp.with(mContext)
                    .load(ImgURLUtil.createImgURL(item.getImg_path_check(), ""))
                    .applyImgSmall()
                    .applyAlbumPic(4)
                    .into(ivCover);
        } else {
            viewHolder.setBackgroundRes(R.id.v_background, R.drawable.bg_white_round);
            viewHolder.setGone(R.id.v_tag, false);

            GlideApp.with(mContext)
                    .load(ImgURLUtil.createImgURL(item.getImg_path(), ImgURLUtil.IMG_T))
                    .applyImgSmall()
                    .applyAlbumPic(4)
                    .into(ivCover);
        }
    }

    /**
     * Returns the index of the last bean whose id equals typeId. It returns 0 when none match or
     * the list is empty, which a caller cannot tell apart from a match at index 0. For example,
     * ids [3, 7, 9] with typeId 7 checks the second bean and returns 1.
     */
    public int setItemCheck(int typeId) {
        clearChecked();
        int pos = 0;
        List<TypeBean> lists = getData();
        if (!lists.isEmpty()) {
            for (int i = 0, n = lists.size(); i < n; i++) {
                TypeBean bean = lists.get(i);
                if (bean.getId() == typeId) {
                    bean.setChecked(true);
                    pos = i;
                }
            }
            // Needed because the flags changed on the beans themselves, so the visible rows would
            // otherwise keep their old look; the refresh is skipped for an empty list.
            notifyDataSetChanged();
        }
        return pos;
    }

    /**
     * 清除选中状态
     */
    public void clearChecked() {
        // Does not notify the adapter, so on its own it leaves the rows showing the old selection
        // until something refreshes them.
        List<TypeBean> lists = getData();
        if (!lists.isEmpty()) {
            for (TypeBean bean : lists) {
                bean.setChecked(false);
            }
        }
    }
}

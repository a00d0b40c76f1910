/*
 * Shows product types as cards with a name and cover. The checked card gets another background,
 * the v_tag view switched with the checked state, and its checked image. setItemCheck drives
 * selection: it clears every flag through clearChecked, checks the matching id and refreshes the
 * list.
 */
package com.dranonix.quotation.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.TypeBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.quotation.R;

import java.util.List;

public class StarProduct2Adapter extends BaseViewAdapter<TypeBean> {

    public StarProduct2Adapter() {
        super(R.layout.item_product_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        View v_space = helper.getView(R.id.v_space);
        ImageView ivCover = helper.getView(R.id.iv_cover);
        helper.setText(R.id.tv_name, item.getType_name());

        // Only the row at the last position shows v_space. All other rows hide it with GONE.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            v_space.setVisibility(View.VISIBLE);
        } else {
            v_space.setVisibility(View.GONE);
        }

        if (item.isChecked()) {
            helper.setBackgroundRes(R.id.v_background, R.drawable.btn_bg_round2);
            helper.setGone(R.id.v_tag, true);
            GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getImg_path_check(), "")).applyImgSmall().applyAlbumPic(4).into(ivCover);
        } else {
            helper.setBackgroundRes(R.id.v_background, R.drawable.bg_white_round);
            helper.setGone(R.id.v_tag, false);
            GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getImg_path(), ImgURLUtil.IMG_T)).applyImgSmall().applyAlbumPic(4).into(ivCover);
        }
    }

    //选中指定id的项，返回其位置
    public int setItemCheck(int id) {
        // Every flag is cleared first, then any bean with the id is checked. If several match, the
        // last index is returned. If none match, nothing is checked and 0 is returned, the same
        // result as a match at the first row. E.g. ids [5, 7, 9] with id 7 return 1, and id 8
        // returns 0.
        clearChecked();
        List<TypeBean> data = getData();
        if (!data.isEmpty()) {
            int checkPos = 0;
            for (int i = 0, size = data.size(); i < size; i++) {
                TypeBean bean = data.get(i);
                if (bean.getId() == id) {
                    bean.setChecked(true);
                    checkPos = i;
                }
            }
            notifyDataSetChanged();
            return checkPos;
        }
        // An empty list returns 0 without a refresh.
        return 0;
    }

    //取消全选操作
    public void clearChecked() {
        // Does not refresh the list itself. setItemCheck notifies after calling it.
        List<TypeBean> data = getData();
        if (!data.isEmpty()) {
            for (TypeBean bean : data) {
                bean.setChecked(false);
            }
        }
    }
}

/*
 * Binds sample-room cards with a background image, a title made from the type and mode names, and
 * the house-type, space, ceiling and layout names. The only tap handled is on the favourite icon,
 * which passes the item's mode id to an optional listener. The adapter keeps no favourite state of
 * its own.
 */
package com.dranonix.template2.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.SampleRoomBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.template2.R;

public class SampleRoomAdapter extends BaseViewAdapter<SampleRoomBean> {
    /**
     * May stay null, in which case taps on the favourite icon do nothing.
     */
    SampleRoomAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(SampleRoomAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SampleRoomAdapter() {
        super(R.layout.layout_item_sample_room);
    }

    @Override
    protected void convert(BaseViewHolder helper, SampleRoomBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        GlideApp
                .with(mContext)
                .load(ImgURLUtil.createImgURL(item.getDefault_bg_img()))
                .applyImgSmall()
                .into(ivCover);
        // The type and mode names are joined by one space. For example, "Modern" and "A" give
        // "Modern A", and a null part is printed as null.
        helper.<TextView>getView(R.id.tv_name).setText(item.getType_name() + " " + item.getMode_name());
        helper.<TextView>getView(R.id.tv_type_name).setText(item.getHousetype_name());
        helper.<TextView>getView(R.id.tv_space_name).setText(item.getSpace_name());
        helper.<TextView>getView(R.id.tv_ceiling_name).setText(item.getCeiling_name());
        helper.<TextView>getView(R.id.tv_layout_name).setText(item.getLayout_name());

        //收藏
        helper.getView(R.id.iv_fav).setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // Only the mode id is sent, so the callback learns which mode was tapped but not
                // which row or position.
                onItemClickListener.onFav(item.getMode_id());
            }
        });
    }

    public interface OnItemClickListener {
        void onFav(String modeId);
    }
}

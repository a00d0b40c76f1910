/*
 * Shows a list of event preview images passed in as a serializable list extra. start puts the list
 * in the intent, initViews reads it back, and an adapter loads each item's path as a rounded
 * thumbnail. An empty view is set on the adapter for when there is nothing to show.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.activity.databinding.ActivityPreviewBinding;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.EventPreviewBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ViewUtil;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 活动预览图片列表
 */
@AndroidEntryPoint
public class EventPreviewActivity extends Hilt_EventPreviewActivity {
    private ArrayList<EventPreviewBean> preview_list;
    private BaseViewAdapter<EventPreviewBean> adapter;

    public static void start(Context context, ArrayList<EventPreviewBean> preview_list) {
        Intent starter = new Intent(context, EventPreviewActivity.class);
        starter.putExtra("preview_list", preview_list);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Reads back the extra that start stored under the same key.
        preview_list = (ArrayList<EventPreviewBean>) getIntent().getSerializableExtra("preview_list");
        adapter = new BaseViewAdapter<EventPreviewBean>(R.layout.item_event_preview) {
            @Override
            protected void convert(BaseViewHolder helper, EventPreviewBean item) {
                ImageView iv_1 = helper.getView(R.id.iv_1);

                // Builds the image URL from the item's path with the IMG_T option and rounds the
                // corners by 8 dp.
                GlideApp.with(mContext).load(ImgURLUtil.createImgURL(item.getPath(), ImgURLUtil.IMG_T)).applyImgSmall().transform(new RoundedCornersTransformation(DisplayUtil.dp2px(8.0F), 0)).into(iv_1);
            }
        };

        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        adapter.setNewData(preview_list);
        binding.recyclerView.setAdapter(adapter);
    }

}

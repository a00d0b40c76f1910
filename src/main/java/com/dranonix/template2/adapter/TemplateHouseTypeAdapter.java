/*
 * Binds house-type cards with a cover image, a name and a nested vertical list of selling points.
 * Tapping the experience card opens TemplateDetailActivity with the item's id, name and video. The
 * nested list uses TemplateHouseTypePointAdapter, filled from the item's point list.
 */
package com.dranonix.template2.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.TemplateHouseTypeBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.template2.R;
import com.dranonix.template2.TemplateDetailActivity;

public class TemplateHouseTypeAdapter extends BaseViewAdapter<TemplateHouseTypeBean> {
    Context context;

    public TemplateHouseTypeAdapter(Context context) {
        super(R.layout.layout_item_template_house_type);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateHouseTypeBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        GlideApp
                .with(mContext)
                .load(ImgURLUtil.createImgURL(item.getPreview()))
                .applyImgSmall()
                .into(ivCover);
        helper.<TextView>getView(R.id.tv_name).setText(item.getHousetype_name());
        // A new point adapter and layout manager are created on every bind, so a recycled row
        // never keeps another item's points. The cost is new objects each time a row is bound.
        TemplateHouseTypePointAdapter adapter = new TemplateHouseTypePointAdapter();

        RecyclerView rvList = helper.getView(R.id.rv_item);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(adapter);
        adapter.setNewData(item.getPoint_list());

        helper.getView(R.id.cv_experience).setOnClickListener(view -> {
            // The id is passed as text through String.valueOf, together with the name and video
            // from the same item captured at bind time.
            TemplateDetailActivity.startActivity(context, String.valueOf(item.getId()),
                    item.getHousetype_name(), item.getVideo());
        });
    }
}

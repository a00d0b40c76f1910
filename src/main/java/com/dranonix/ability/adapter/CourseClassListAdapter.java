/*
 * Binds course category rows that show a rounded cover, a name and a progress percentage. Tapping
 * a row opens CourseListActivity for that category with an empty string as the last argument.
 */
package com.dranonix.ability.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.CourseListActivity;
import com.dranonix.ability.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CourseTypeBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CourseClassListAdapter extends BaseViewAdapter<CourseTypeBean> {
    public CourseClassListAdapter() {
        super(R.layout.item_course_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseTypeBean item) {
        //设置封面
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.getPreview(), ImgURLUtil.IMG_T))
                .applyImgSmall()
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(8f), 0))
                .into(iv_cover);

        // tv_name is set twice in one chain, so the type name overwrites the title. Progress is
        // shown as getProgressInt followed by "%", for example "40%".
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_name, item.getType_name())
                .setText(R.id.tv_progress, item.getProgressInt() + "%");

        helper.itemView.setOnClickListener(v -> {
            CourseListActivity.start(mContext, item, "");
        });
    }
}

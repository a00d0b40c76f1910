/*
 * Binds a course list. The row binding lives in the static setCommonCourseItem so that
 * CourseSearch2Adapter can reuse it for its course rows. Each row shows the cover with 8dp rounded
 * corners, the title, category path, duration in minutes and learning progress. Tapping a row
 * opens CourseDetailActivity for that course.
 */
package com.dranonix.ability.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.CourseDetailActivity;
import com.dranonix.ability.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CourseBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CourseListAdapter extends BaseViewAdapter<CourseBean> {

    public CourseListAdapter() {
        super(R.layout.item_learn_task_three);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseBean item) {
        // getItemCount() is passed as size, and it decides which row hides its divider.
        setCommonCourseItem(mContext, holder, getItemCount(), item);
    }


    /**
     * A null item hides the frame. Otherwise the frame is made visible again, because a recycled
     * view may have been hidden before. The divider shows only when position < size - 1: with size
     * 4, rows 0 to 2 show it and row 3 does not.
     */
    public static void setCommonCourseItem(Context mContext, BaseViewHolder holder, int size, CourseBean item) {

        ImageView iv_url = holder.getView(R.id.iv_url);
        View fl_content = holder.getView(R.id.fl_content);
        if (fl_content != null && item == null) {
            fl_content.setVisibility(View.GONE);
            return;
        }
        if (fl_content != null) {
            fl_content.setVisibility(View.VISIBLE);
        }

        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(item.preview, ImgURLUtil.IMG_T))
                .applyImgSmall()
                .transform(new RoundedCornersTransformation(DisplayUtil.dp2px(8), 0))
                .into(iv_url);

        // The progress bar and the zero test use getProgressInt(), but the label prints the
        // progress field itself. With 0 the label reads "未学习", otherwise "学习度：" plus the value
        // plus "%".
        holder.setText(R.id.tv_name, item.title)
                .setText(R.id.tv_des, item.type_name_path)
                .setText(R.id.tv_time, item.course_time + "分钟")
                .setVisible(R.id.v_line, holder.getAdapterPosition() < size - 1)
                //学习进度
                .setProgress(R.id.progress, item.getProgressInt())
                .setVisible(R.id.v_line, holder.getAdapterPosition() < size - 1)
                .setText(R.id.tv_progress, item.getProgressInt() == 0 ? "未学习" : "学习度：" + item.progress + "%");


        // The listener is set again on each bind so that it captures the current item's course_id.
        holder.getView(R.id.rl_content)
                .setOnClickListener(v -> {
                    CourseDetailActivity.start(mContext, item.course_id);
                });
    }

}

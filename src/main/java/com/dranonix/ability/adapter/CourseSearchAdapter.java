/*
 * Shows one course type name per row. A null item hides the row's content frame.
 */
package com.dranonix.ability.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CourseTypeBean;

// 课程搜索
public class CourseSearchAdapter extends BaseViewAdapter<CourseTypeBean> {

    public CourseSearchAdapter() {
        super(R.layout.item_course_search_2);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseTypeBean item) {
        View fl_content = holder.getView(R.id.fl_content);
        // For a null item the frame is hidden and the title is not set.
        if (fl_content != null && item == null) {
            fl_content.setVisibility(View.GONE);
            return;
        }
        holder.setText(R.id.tv_title, item.getType_name());
    }
}

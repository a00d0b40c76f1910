/*
 * Binds a search result list that mixes section headers with entries, each read from
 * item.getItem(). Types 1 and 4 share one header layout, type 2 is a catalogue entry, and type 5
 * reuses CourseListAdapter.setCommonCourseItem for course rows. Types 3 and 6 have layouts
 * registered but get no binding in convert. Only payloads that are CourseBean instances are used
 * as courses.
 */
package com.dranonix.ability.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.common.entity.CourseBean;
import com.dranonix.common.entity.CourseSearchBean;
import com.dranonix.common.utils.DisplayUtil;

import java.util.ArrayList;

/**
 * 课程搜索结果展示 搜索课程取item.getItem()
 */

public class CourseSearch2Adapter extends BaseMultiItemQuickAdapter<CourseSearchBean, BaseViewHolder> {

    private int dp16 = DisplayUtil.dp2px(16);
    private int dp12 = DisplayUtil.dp2px(12);

    public CourseSearch2Adapter() {
        super(new ArrayList<>());
        addItemType(1, R.layout.item_course_search_1);
        addItemType(2, R.layout.item_course_search_2);
        addItemType(3, R.layout.item_course_search_3);
        addItemType(4, R.layout.item_course_search_1);
        //公共课程模板
        addItemType(5, R.layout.item_learn_task_three);
        addItemType(6, R.layout.item_course_search_6);

    }


    @Override
    protected void convert(BaseViewHolder holder, CourseSearchBean item) {

        View fl_content = holder.getView(R.id.fl_content);
        // Header rows are hidden too when their payload is null, so every row needs a non-null
        // item, not just the course rows.
        if (fl_content != null && (item == null || item.getItem() == null)) {
            fl_content.setVisibility(View.GONE);
            return;
        }
        if (fl_content != null) {
            fl_content.setVisibility(View.VISIBLE);
        }

        Object object = item.getItem();
        // Stays null when the payload is not a CourseBean. Types 2 and 5 read it.
        CourseBean courseBean = null;
        if (object instanceof CourseBean) {
            courseBean = (CourseBean) object;
        }


        int itemType = item.getItemType();
        switch (itemType) {
            case 1://搜索目录
                holder.setText(R.id.tv_title, "搜索目录");
                break;
            case 2://目录项
                holder.setText(R.id.tv_title, courseBean.title)
                        .addOnClickListener(R.id.rl_title);
                break;

            case 4://搜索课程
                View tv_title = holder.getView(R.id.tv_title);
                // Only type 4 changes the padding: 16dp left and top, 12dp bottom and 0 right.
                // This sets it apart from type 1, which uses the same layout.
                tv_title.setPadding(dp16, dp16, 0, dp12);
                holder.setText(R.id.tv_title, "搜索课程");
                break;

            case 5://课程项(课程列表data 直接是课程对象)
                // The whole list's getItemCount() serves as size, so only the list's last row
                // hides its divider.
                CourseListAdapter.setCommonCourseItem(mContext, holder, getItemCount(), courseBean);
                break;
        }
    }
}

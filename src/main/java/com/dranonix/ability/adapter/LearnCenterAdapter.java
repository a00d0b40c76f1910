/*
 * Shows each unfinished learning task as a card with title, date range, status badge and a nested
 * list of its courses. convert hides the card for null items or rows of view type -1; otherwise
 * setLearnTaskValue fills it. Tapping the detail area opens one of two task screens, depending on
 * the task type. Each bind creates a fresh AbilityItem4Adapter, which gets the isSingleLine flag
 * and at most limitSize courses. Both setters are read at bind time, so they must be called before
 * the data is shown.
 */
package com.dranonix.ability.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.LearnTaskActivity;
import com.dranonix.ability.LearnTaskDetailActivity;
import com.dranonix.ability.R;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CourseTaskNoFinBean;

import java.util.List;

public class LearnCenterAdapter extends BaseViewAdapter<CourseTaskNoFinBean> {

    public LearnCenterAdapter() {
        super(R.layout.item_ability_four);
    }

    /**
     * Any value of 0 or less, including the default -1, means the course list is not trimmed.
     */
    private int limitSize = -1;

    public void setLimitSize(int limitSize) {
        this.limitSize = limitSize;
    }

    private boolean isSingleLine;

    public void setSingleLine(boolean singleLine) {
        isSingleLine = singleLine;
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseTaskNoFinBean item) {
        View view = holder.getView(R.id.fl_content);
        if (view != null && (item == null || holder.getItemViewType() == -1)) {
            view.setVisibility(View.GONE);
        } else {
            setLearnTaskValue(mContext, holder, item);
        }
    }

    public void setLearnTaskValue(Context context, BaseViewHolder holder, CourseTaskNoFinBean item) {
        // The status badge is hidden when the status text is empty. Its background is chosen from
        // the task type, not from the status.
        String status = item.getLearnStatusText();
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getStart_date() + " 至 " + item.getEnd_date())
                .setText(R.id.tv_status, status)
                .setTextColor(R.id.tv_status, Color.parseColor(item.getLearnStatusColor()))
                .setBackgroundRes(R.id.tv_status, getLearnStatusBg(item.getType()))
                .setVisible(R.id.tv_status, !TextUtils.isEmpty(status));

        holder.getView(R.id.ll_detail).setOnClickListener(v -> {
            // Type "3" opens the task detail screen; every other type opens the task screen, both
            // keyed by task_id.
            if (TextUtils.equals("3", item.getType())) {
                LearnTaskDetailActivity.start(mContext, item.getTask_id());
            } else {
                LearnTaskActivity.start(mContext, item.getTask_id());
            }
        });

        initFourRv(holder, item);
    }

    private void initFourRv(BaseViewHolder holder, CourseTaskNoFinBean item) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        AbilityItem4Adapter adapter = new AbilityItem4Adapter();
        adapter.setSingleLine(isSingleLine);
        recyclerView.setAdapter(adapter);

        // For example, 5 courses with limitSize 3 shows the first 3. subList is a view onto the
        // item's own list, not a copy.
        List list = item.getCourse_list();
        //取前几个数据
        if (list != null && limitSize > 0 && list.size() > limitSize) {
            list = list.subList(0, limitSize);
        }

        adapter.setNewData(list);
    }

    /**
     * Types "2" and "3" share the same drawable, and any other type returns 0, meaning no
     * background. type must be non-null, because switching on a null String throws
     * NullPointerException.
     */
    private int getLearnStatusBg(String type) {
        switch (type) {
            case "1":
                return R.drawable.bg_ffe302_3;
            case "2":
                return R.drawable.bg_2ba65c_3;
            case "3":
                return R.drawable.bg_2ba65c_3;
            default:
                return 0;
        }
    }
}

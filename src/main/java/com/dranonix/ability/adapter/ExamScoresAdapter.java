/*
 * Binds each exam result into a summary row. The header icon, title, subtitle, correct count and
 * update badge are set on every row, then item.type picks which of three content blocks shows.
 * Type "1" shows the main block with a time-cost string built by the view model and a styled
 * score. Type "2" shows the score block when the numeric score is above zero, otherwise the empty
 * block. The view model is read at bind time, so setViewModel must come before rows bind for the
 * time field to be filled.
 */
package com.dranonix.ability.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.R;
import com.dranonix.ability.vm.CourseTaskViewModel;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.CourseTaskResultBean;

public class ExamScoresAdapter extends BaseViewAdapter<CourseTaskResultBean.ExamBean> {

    public ExamScoresAdapter() {
        super(R.layout.item_summary);
    }

    private CourseTaskViewModel model;

    public void setViewModel(CourseTaskViewModel model) {
        this.model = model;
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseTaskResultBean.ExamBean item) {
        // The row at adapter position 0 gets the practice icon; every other row gets the
        // exam-scores icon. An empty des falls back to a fixed default title.
        int position = holder.getAdapterPosition();
        holder.setImageResource(R.id.iv, position == 0 ? R.mipmap.icon_practice : R.mipmap.icon_exam_scores)
                .setText(R.id.tv_title, TextUtils.isEmpty(item.des) ? "通关考试成绩" :  item.des)
                .setText(R.id.tv_des, item.title)
                .setText(R.id.tv_value_1, item.tq_correct_num)
                .setVisible(R.id.tv_update, item.isUpdate);

        TextView tvDes = holder.getView(R.id.tv_des);
        // The subtitle is set to GONE rather than left blank when the title is empty, so it takes
        // no space in the row.
        tvDes.setVisibility(TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE);

        if (TextUtils.equals("1", item.type)){
            showView(holder, 1);
            // The time text is only written when a view model has been set.
            if (model != null){
                TextView tv = holder.getView(R.id.tv_value_2);

                int time = item.getTime_cost();

                tv.setText(model.getTimeSb(mContext, time), TextView.BufferType.SPANNABLE);
            }

            TextView tv3 = holder.getView(R.id.tv_value_3);
            tv3.setText(getCountStyle(item.score), TextView.BufferType.SPANNABLE);
        }else if (TextUtils.equals("2", item.type)){
            if (item.getScore() > 0){
                showView(holder, 3);
                holder.setText(R.id.tv_score, item.score);
            }else {
                showView(holder, 2);
            }
        }
    }

    /**
     * Maps 1, 2 and 3 to the main, empty and score blocks, one visible at a time; any other value
     * hides all three.
     */
    private void showView(BaseViewHolder holder, int type){
        View ll_content = holder.getView(R.id.ll_content);
        View ll_content_empty = holder.getView(R.id.ll_content_empty);
        View ll_content_2 = holder.getView(R.id.ll_content_2);

        ll_content.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        ll_content_empty.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        ll_content_2.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
    }



    /**
     * 设置成绩分的style
     */
    private SpannableStringBuilder getCountStyle(String text){
        // A null or empty score is shown as "0".
        if (TextUtils.isEmpty(text)){
            text = "0";
        }

        int startIndex = 0;
        // endIndex is taken before the suffix is appended, so the span covers only the digits: for
        // example "85" becomes "85分" with the style on indices 0 to 2.
        int endIndex = text.length() + startIndex;
        text = text + "分";

        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        TextAppearanceSpan span = new TextAppearanceSpan(mContext, R.style.examination_text_style);
        builder.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }
}

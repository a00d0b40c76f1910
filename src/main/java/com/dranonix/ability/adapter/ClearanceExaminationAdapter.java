/*
 * Fills each exam row with a type badge, a question count, a days-left line and a title. It then
 * picks the action buttons from the item's fin_type: "2" shows a result panel built by setDes1
 * together with the record button, and any other value shows only the third button. Score, time
 * and correct-count figures are styled by TextAppearanceSpan ranges whose offsets are counted from
 * fixed Chinese prefixes. The task_id from setTask_id is read by every click listener when it
 * fires, not when the row is bound, so set it before rows can be tapped.
 */
package com.dranonix.ability.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.ExamResults2Activity;
import com.dranonix.ability.ExamResultsActivity;
import com.dranonix.ability.ExaminationActivity;
import com.dranonix.ability.R;
import com.dranonix.ability.ToExam2Activity;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ExamBean;
import com.dranonix.common.entity.ExamPraBean;
import com.dranonix.common.widget.UpTriangleView;

public class ClearanceExaminationAdapter extends BaseViewAdapter<ExamBean> {
    /**
     * Passed to every activity launched from a row; stays null until setTask_id is called.
     */
    private String task_id;

    public ClearanceExaminationAdapter() {
        super(R.layout.item_clearance_examination);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamBean item) {
        boolean type2 = TextUtils.equals("2", item.getFin_type());

        helper.getAdapterPosition();

        //左上角
        setTypeText(helper, item);
        //右上角
        setTimeRemain(helper, item);

        View ll_des = helper.getView(R.id.ll_des);

        View tv_btn1 = helper.getView(R.id.tv_btn1);
        View tv_btn2 = helper.getView(R.id.tv_btn2);
        View tv_btn3 = helper.getView(R.id.tv_btn3);
        View iv_status = helper.getView(R.id.iv_status);

        // In the finished branch tv_btn1 is left alone here, because setDes1 decides its
        // visibility from the exam type and score.
        if (type2) {
            //已结束
            ll_des.setVisibility(View.VISIBLE);
            setDes1(helper, item);
            tv_btn2.setVisibility(View.VISIBLE);
            tv_btn3.setVisibility(View.GONE);

            //显示状态
            iv_status.setVisibility(View.VISIBLE);
        } else {
            // Unfinished rows reset every optional view explicitly, because a recycled holder may
            // still show a finished row's panel and buttons.
            ll_des.setVisibility(View.GONE);

            tv_btn1.setVisibility(View.GONE);
            tv_btn2.setVisibility(View.GONE);
            tv_btn3.setVisibility(View.VISIBLE);

            //显示状态
            iv_status.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_title, item.getTitle());

        //开始考试
        helper.getView(R.id.tv_btn1).setOnClickListener(v -> {
            // Builds the exam parameters from the row's exam id and the adapter's current task_id,
            // with null as the third argument.
            ToExam2Activity.startExam(mContext, new ExamPraBean(item.getExam_id(), task_id, null));
        });
        //考试记录/分析报告
        helper.getView(R.id.tv_btn2).setOnClickListener(v -> {
            // An item type other than "1" or "2" makes this button do nothing.
            if (TextUtils.equals("1", item.getType())) {
                ExamResultsActivity.startExam(mContext, new ExamPraBean(item.getExam_id(), task_id, null), true);
            } else if (TextUtils.equals("2", item.getType())) {
                ExamResults2Activity.start(mContext, item.getExam_id(), task_id);
            }
        });
        helper.getView(R.id.tv_btn3).setOnClickListener(v -> {
            ExaminationActivity.start(mContext, item.getExam_id(), task_id);
        });
    }

    private void setTypeText(BaseViewHolder helper, ExamBean item) {
        TextView tv_1 = helper.getView(R.id.tv_1);
        // Type "1" shows the exam duration from getTimeCostString in tv_des3, while type "2" shows
        // a fixed "no time limit" text; each type also gets its own badge colour and background.
        if (TextUtils.equals("1", item.getType())) {
            helper.setText(R.id.tv_des3, item.getTimeCostString(item.getExamTime()) + "·" + "共 "
                    + item.getTq_num() + " 题");
            tv_1.setText("常规题");
            tv_1.setTextColor(Color.parseColor("#0A84FF"));
            tv_1.setBackgroundResource(R.drawable.bg_1a0a84ff_13);
        } else if (TextUtils.equals("2", item.getType())) {
            tv_1.setText("操作题");
            helper.setText(R.id.tv_des3, "不限制时长" + "·" + "共 "
                    + item.getTq_num() + " 题");
            tv_1.setTextColor(Color.parseColor("#E37B0B"));
            tv_1.setBackgroundResource(R.drawable.bg_1afdbe2c_13);
        }
    }

    private void setTimeRemain(BaseViewHolder helper, ExamBean item) {
        TextView tv_2 = helper.getView(R.id.tv_2);
        int daysLeft = item.getDaysLeft();

        // A zero or negative daysLeft shows the closed text instead of a count.
        if (daysLeft > 0) {
            SpannableStringBuilder style = new SpannableStringBuilder("至截止时间还剩" + daysLeft + "天");
            // The prefix string has 7 characters, so the span starts at 7 and covers just the
            // digits: for daysLeft 12 it spans 7 to 9.
            style.setSpan(getSpan(), 7, String.valueOf(daysLeft).length() + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_2.setText(style, TextView.BufferType.SPANNABLE);
        } else {
            tv_2.setText("已截止");
        }
    }

    /**
     * Each range gets a fresh span, because setting one span object on a Spannable again moves it
     * rather than adding a second range.
     */
    private TextAppearanceSpan getSpan() {
        return new TextAppearanceSpan(mContext, R.style.text_color_style);
    }

    private void setDes1(BaseViewHolder helper, ExamBean item) {
        TextView tv_des1 = helper.getView(R.id.tv_des1);
        TextView tv_btn1 = helper.getView(R.id.tv_btn1);
        TextView tv_des2 = helper.getView(R.id.tv_des2);
        // The comments link is hidden when comments are null or empty.
        tv_des2.setVisibility(TextUtils.isEmpty(item.getComments()) ? View.GONE : View.VISIBLE);

        //查看评语
        tv_des2.setOnClickListener(v -> {
            ExamResults2Activity.start(mContext, item.getExam_id(), task_id);
        });

        View ll_des = helper.getView(R.id.ll_des);
        UpTriangleView v_triangle = helper.getView(R.id.v_triangle);

        String score = item.getScore();
        if (TextUtils.equals("1", item.getType())) {
            String timeCostString = item.getTimeCostString(item.getTimeCost());
            String correctTime = item.getTq_correct_num() + "题";

            //设置颜色
            tv_des1.setTextColor(Color.parseColor("#2BA65C"));

            StringBuffer buffer = new StringBuffer();
            buffer.append("考试得分：").append(score)
                    .append(" | ").append("用时：").append(timeCostString).append(" | ").append("答对：").append(correctTime);

            SpannableStringBuilder style = new SpannableStringBuilder(buffer);
            // "考试得分：" is 5 characters and each " | 用时：" or " | 答对：" separator is 6, so offsets
            // advance by value length plus 6. With score "90", time "3分钟" and "8题", the spans
            // cover 5–7, 13–16 and 22–24. score must be non-null here because length() is called
            // on it.
            int i = 5 + score.length();
            style.setSpan(getSpan(), 5, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            i = i + 6 + timeCostString.length();
            style.setSpan(getSpan(), i - timeCostString.length(), i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            i = i + 6 + correctTime.length();
            style.setSpan(getSpan(), i - correctTime.length(), i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv_des1.setText(style, TextView.BufferType.SPANNABLE);

            ll_des.setBackgroundResource(R.drawable.bg_eef8f2_4);

            //加个三角形
            v_triangle.setColor("#EEF8F2");

            tv_btn1.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("2", item.getType())) {
            // Operation exams without a score show a grey pending message and panel instead of
            // figures.
            if (!item.hasScore()) {
                tv_des1.setText("考试已完成，待评分");
                tv_des1.setTextColor(Color.parseColor("#6D6F7B"));

                ll_des.setBackgroundResource(R.drawable.bg_f7f8fa_4);

                //加个三角形
                v_triangle.setColor("#F7F8FA");

                tv_btn1.setVisibility(View.GONE);
            } else {
                //设置颜色
                tv_des1.setTextColor(Color.parseColor("#2BA65C"));
                StringBuffer buffer = new StringBuffer();
                buffer.append("考试得分：").append(score);
                SpannableStringBuilder style = new SpannableStringBuilder(buffer);
                // Only the score is highlighted, from offset 5 to 5 plus its length.
                int i = 5 + String.valueOf(score).length();
                style.setSpan(getSpan(), 5, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_des1.setText(style, TextView.BufferType.SPANNABLE);

                ll_des.setBackgroundResource(R.drawable.bg_eef8f2_4);

                //加个三角形
                v_triangle.setColor("#EEF8F2");

                // tv_btn1 stays hidden for type "2" whether or not a score exists; only type "1"
                // shows it.
                tv_btn1.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Takes effect in listeners already attached, since they read the field when clicked.
     */
    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }
}

/*
 * Shows an exam's summary screen. start puts an exam id and a task id into the launching intent,
 * initViews reads them back, and initLiveData subscribes to the view model's exam info before
 * asking it to load with those ids. Each emitted bean fills in the title, intro, duration,
 * question type, count and a styled deadline. It also wires the start button to one of two exam
 * screens by the bean's type, and that screen closes this one.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import com.dranonix.ability.vm.ExamViewModel;
import com.dranonix.common.entity.ExamInfoBean;
import com.dranonix.common.entity.ExamPraBean;
import com.dranonix.common.utils.TimeUtils;

import javax.inject.Inject;

public class ExaminationActivity extends Hilt_ExaminationActivity {

    /**
     * The extras use the keys "exam_id" and "task_id", and initViews reads the same keys, so
     * renaming one side breaks the other.
     */
    public static void start(Context context, String exam_id, String task_id) {
        Intent intent = new Intent(context, ExaminationActivity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("task_id", task_id);
        context.startActivity(intent);
    }

    @Inject
    ExamViewModel model;
    private String task_id;
    private String exam_id;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
        task_id = getIntent().getStringExtra("task_id");
        exam_id = getIntent().getStringExtra("exam_id");
        binding.ivBack.setOnClickListener(v -> finish());
    }

    private void setValue(ExamInfoBean bean) {
        binding.tvTitle.setText(bean.getTitle());
        binding.tvIntroduction1.setText(bean.getIntro());
        // Type "1" shows the bean's exam time string and the regular-question label; any other
        // value, null included, shows the unlimited-duration text and the operation-question
        // label.
        binding.tvTime1.setText(TextUtils.equals("1", bean.getType()) ? bean.getExamTimeString() : "不限时长");
        binding.tvType1.setText(TextUtils.equals("1", bean.getType()) ? "常规题" : "操作题");
        binding.tvCount1.setText(bean.getTq_num() + "题");
        setEndTime(bean);
        // The listener is replaced on each new bean, so a click uses the latest exam id. Type "1"
        // opens ToExam2Activity with a bean built from the exam id, the task id and null; other
        // types open ToExamActivity. Then finish drops this screen from the back stack.
        binding.tvToExamination.setOnClickListener(v -> {
            if (TextUtils.equals("1", bean.getType())) {
                ToExam2Activity.startExam(mContext, new ExamPraBean(bean.getExam_id(), task_id, null));
            } else {
                ToExamActivity.start(mContext, bean.getExam_id(), task_id);
            }
            finish();
        });
    }

    private void setEndTime(ExamInfoBean bean) {
        // The prefix is 4 characters, so the ranges 4–8, 9–11 and 12–14 style date characters 0–3,
        // 5–6 and 8–9. The formatted date must be at least 10 characters long or setSpan throws
        // IndexOutOfBoundsException.
        SpannableStringBuilder time = new SpannableStringBuilder("截止时间" + TimeUtils.stringTime2StringData3(bean.getEnd_date()));
        time.setSpan(getSpan(), 4, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        time.setSpan(getSpan(), 9, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        time.setSpan(getSpan(), 12, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvEndTime.setText(time, TextView.BufferType.SPANNABLE);
    }

    /**
     * Each range needs a new span, because setting one span object on a second range moves it off
     * the first.
     */
    private TextAppearanceSpan getSpan() {
        return new TextAppearanceSpan(this, R.style.examination_text_style4);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.examInfoBean.observe(this, this::setValue);
        // Uses the ids read in initViews; if either extra was missing from the intent, null is
        // passed on to the request.
        model.getExamInfo(exam_id, task_id);
    }
}

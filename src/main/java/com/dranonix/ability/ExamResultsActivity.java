/*
 * Shows the outcome of an exam or a practice, described by an ExamPraBean from the intent whose
 * type ("1" exam, "2" practice) drives isExam. initLiveData observes examInfoBean and then
 * requests exam info, or practice info only when isPra holds. setValue fills the score, time and
 * correct count, a five-column statistics grid and a six-column per-question grid. Retake opens
 * ToExam2Activity with the bean and no attached result, answer detail attaches the loaded
 * ExamInfoBean, and both paths then finish this screen.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.ability.vm.ExamPracticeStatusBean;
import com.dranonix.ability.vm.ExamViewModel;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.ExamInfoBean;
import com.dranonix.common.entity.ExamPraBean;
import com.dranonix.common.entity.ExamResultBean;
import com.dranonix.common.entity.ExamTqBean;
import com.dranonix.common.entity.LastExamDataBean;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 考试结果
 */
public class ExamResultsActivity extends Hilt_ExamResultsActivity implements View.OnClickListener {

    @Inject
    ExamViewModel model;
    private ExamPraBean examPraBean;
    private BaseViewAdapter<ExamResultBean> adapter1;
    private BaseViewAdapter<ExamTqBean> adapter2;
    private String id1, id2;
    private boolean isCheckDetail = false;

    public static void startExam(Context context, ExamPraBean examPraBean, boolean isCheckDetail) {
        Intent starter = new Intent(context, ExamResultsActivity.class);
        // The caller's own bean is changed here before it is put into the intent.
        examPraBean.type = "1";
        starter.putExtra("examPraBean", examPraBean);
        starter.putExtra("isCheckDetail", isCheckDetail);
        context.startActivity(starter);
    }

    public static void startPractice(Context context, ExamPraBean examPraBean, boolean isCheckDetail) {
        Intent starter = new Intent(context, ExamResultsActivity.class);
        examPraBean.type = "2";
        starter.putExtra("examPraBean", examPraBean);
        starter.putExtra("isCheckDetail", isCheckDetail);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The extra is required: id1 and id2 are read from it right away without a null check.
        examPraBean = (ExamPraBean) getIntent().getSerializableExtra("examPraBean");
        isCheckDetail = getIntent().getBooleanExtra("isCheckDetail", false);
        id1 = examPraBean.id1;
        id2 = examPraBean.id2;

        // Title and status labels switch between exam and practice wording.
        binding.tvTopTitle.setTitle(isExam() ? "考试结果" : "练习结果");
        binding.tvStatus.setText(isExam() ? "考试情况" : "练习情况");
        binding.tvReExam.setOnClickListener(this);
        binding.tvAnswerDetail.setOnClickListener(this);
        // Like the app-bar screens, the title bar is transparent while vTop is visible and white
        // once it scrolls away.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Rect rect = new Rect();
            binding.scrollView.getHitRect(rect);
            if (binding.vTop.getLocalVisibleRect(rect)) {
                binding.tvTopTitle.setBackground(null);
            } else {
                binding.tvTopTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        });
        initRv();
    }

    private void initRv() {
        adapter1 = new BaseViewAdapter<ExamResultBean>(R.layout.item_exam_result1) {
            @Override
            protected void convert(BaseViewHolder holder, ExamResultBean bean) {
                holder.setText(R.id.tv_name, bean.name).setText(R.id.tv_value, bean.score).setText(R.id.tv_unit, bean.unit);
            }
        };
        // Five columns for the summary statistics from model.getLastStatus.
        binding.recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 5));
        binding.recyclerView1.setAdapter(adapter1);

        adapter2 = new BaseViewAdapter<ExamTqBean>(R.layout.item_exam_result2) {
            @Override
            protected void convert(BaseViewHolder holder, ExamTqBean bean) {
                // Question numbers are 1-based: adapter position 0 shows "1".
                int a = holder.getAdapterPosition() + 1;
                // Correct answers get green, answered but wrong get red, and unanswered get grey.
                // For example, isCorrect false and isReply true gives the red circle and #FF4A4B
                // text.
                holder.setText(R.id.tv_num, a + "").setBackgroundRes(R.id.tv_num, bean.isCorrect() ? R.drawable.circle_eef8f2_2ba65c_1 : (bean.isReply() ? R.drawable.circle_ff453a_ff4a4b_1 : R.drawable.circle_f0f1f2))
                        .setTextColor(R.id.tv_num, Color.parseColor(bean.isCorrect() ? "#0D8D5E" : (bean.isReply() ? "#FF4A4B" : "#6D6F7B")));
            }
        };
        binding.recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 6));
        binding.recyclerView2.setAdapter(adapter2);
    }

    /**
     * 设置数据
     */
    private void setValue(ExamInfoBean bean) {
        binding.tvFull.setText("总分" + bean.getFull_score());
        LastExamDataBean data = isExam() ? bean.getLast_exam_data() : bean.getLast_ex_data();//存放的是考试结果;存放的是上次练习结果
        // With no previous attempt, only the full score is shown and no event is posted.
        if (data == null) return;
        if (!isCheckDetail) {
            // A result just handed in tells subscribers such as ExamListActivity and the course
            // screen that this exam or practice is done, so they can refresh.
            EventBus.getDefault().post(new ExamPracticeStatusBean().setType(isExam() ? "1" : "2").setId1(examPraBean.id1).setId2(examPraBean.id2).setScore(data.getScore()).setStatus("1"));
        }
        binding.tvScore.setText(data.getScore());
        // Time formatting is delegated to the model.
        binding.tv1.setText(model.getTimeStr(data.getTime_cost()));
        binding.tv2.setText(data.getTq_correct_num() + "题");
        adapter1.setNewData(model.getLastStatus(data));
        adapter2.setNewData(data.getTq_record_list());
    }

    /**
     * Kept so the answer-detail button can hand the loaded result to ToExam2Activity.
     */
    private ExamInfoBean bean;

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.examInfoBean.observe(this, b -> {
            bean = b;
            setValue(b);
        });
        if (isExam()) {
            model.getExamInfo(id1, id2);
        } else {
            // For a practice that is not isPra, no request is made and the screen keeps its empty
            // state.
            if (examPraBean.isPra()) model.getExInfo(id1, id2);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvReExam) {
            if (isExam()) {
                startExam(false);
            } else {
                startPractice(false);
            }
        } else if (v == binding.tvAnswerDetail) {
            if (isExam()) {
                startExam(true);
            } else {
                startPractice(true);
            }
        }
    }

    private void startPractice(boolean isShowAnswer) {
        // Passing null on retake clears any result left on the shared bean from an earlier detail
        // view.
        examPraBean.bean = isShowAnswer ? bean : null;
        ToExam2Activity.startPractice(mContext, examPraBean);
        // Finishing means Back from the exam screen does not return to this now-stale result.
        finish();
    }

    private void startExam(boolean isShowAnswer) {
        examPraBean.bean = isShowAnswer ? bean : null;
        ToExam2Activity.startExam(mContext, examPraBean);
        finish();
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    private boolean isExam() {
        // A null bean counts as practice.
        return examPraBean != null && examPraBean.isExam();
    }
}

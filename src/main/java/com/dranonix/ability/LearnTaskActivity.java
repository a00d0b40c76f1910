/*
 * Shows one learning task: its title, date range, course list and an exam status panel whose
 * button leads into the exam flow. The task id arrives as an intent extra. initLiveData attaches
 * observers for the course list and the task info, then requests the task info. Each delivered
 * info bean is cached in the bean field and drawn by setValue, and the exam button and toExam read
 * that cached bean. While the screen exists it is registered on the default EventBus, and each
 * posted ExamPracticeStatusBean reloads the task info so the panel is redrawn from fresh data.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.dranonix.ability.adapter.CourseListAdapter;
import com.dranonix.ability.databinding.ActivityLearnTaskBinding;
import com.dranonix.ability.vm.CourseTaskViewModel;
import com.dranonix.ability.vm.ExamPracticeStatusBean;
import com.dranonix.common.entity.CourseTaskInfoBean;
import com.dranonix.common.entity.ExamBean;
import com.dranonix.common.entity.ExamPraBean;
import com.dranonix.common.utils.ToastUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class LearnTaskActivity extends Hilt_LearnTaskActivity {

    /**
     * task_id is the only extra, and initViews reads it back under the same key.
     */
    public static void start(Context context, String task_id) {
        Intent intent = new Intent(context, LearnTaskActivity.class);
        intent.putExtra("task_id", task_id);
        context.startActivity(intent);
    }

    private String task_id;
    @Inject
    CourseTaskViewModel model;
    private CourseListAdapter adapter;


    @Override
    protected void initViews() {
        super.initViews();
        // This registration is paired with the unregister in onDestroy. Without it
        // onFinishLearnEvent never fires; without the unregister the bus would keep a reference to
        // a destroyed activity.
        EventBus.getDefault().register(this);

        task_id = getIntent().getStringExtra("task_id");

        binding.tvToExamination.setOnClickListener(view -> {
            // The button is blocked only when the exam is locked and not in detail state. A task
            // that is both locked and in detail state still navigates, to its results.
            if (bean.isLock() && !bean.isDetail()) {
                ToastUtil.showToast("请先完成所有课程学习");
                return;
            }

            binding.tvUnlock.setVisibility(View.GONE);
            // The "2" is written into the cached in-memory bean after the unlock badge is hidden.
            // The next reload replaces this bean through the courseTaskInfoBean observer.
            bean.setIs_unlock_fin("2");
            toExam(bean);
        });

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At scrollY 0 the title bar keeps its current state; setValue already starts it
                // transparent with its inner title hidden.
                if (scrollY == 0) {
                    return;
                }

                //scrollView可见区域
                Rect rect = new Rect();
                binding.scrollView.getHitRect(rect);


                // getLocalVisibleRect fills rect with the view's visible part and returns true
                // while any of it is on screen. While vTop shows, the title bar stays transparent;
                // once vTop scrolls off, the bar turns white and shows its title.
                if (binding.vTop.getLocalVisibleRect(rect)) {
                    binding.tvTopTitle.setBackground(null);
                    binding.tvTopTitle.setllTitleVisibility(false);
                } else {
                    binding.tvTopTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    binding.tvTopTitle.setllTitleVisibility(true);
                }

                // The same test applied to vPoint: tvTop appears only after vPoint has scrolled
                // fully out of view.
                if (binding.vPoint.getLocalVisibleRect(rect)) {
                    binding.tvTop.setVisibility(View.GONE);
                } else {
                    binding.tvTop.setVisibility(View.VISIBLE);
                }
            }
        });

        initRv();
    }

    private void initRv() {
        adapter = new CourseListAdapter();
        // The adapter shows this placeholder while it has no rows.
        adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_item_ability_empty, null));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // adapter::setNewData captures the adapter instance when this line runs, so initRv must
        // already have created it or this line throws.
        model.courseList.observe(this, adapter::setNewData);
        model.courseTaskInfoBean.observe(this, bean -> {
            this.bean = bean;
            bean.setIsDetails();
            setValue(bean);
        });

        // The fetch is issued after both observers are attached, and its results arrive through
        // the LiveData observed above.
        model.getCourseTaskInfo(task_id);
    }

    private CourseTaskInfoBean bean;

    private void setValue(CourseTaskInfoBean bean) {
        if (bean == null) {
            return;
        }

        binding.tvTitle.setText(bean.getTitle());
        binding.tvTopTitle.setTitle(bean.getTitle());
        binding.tvTopTitle.setBackground(null);
        binding.tvTopTitle.setllTitleVisibility(false);

        model.setDate(mContext, binding.tvDate, bean.getStart_date(), bean.getEnd_date());

        // The unlock badge follows isUnlockFin on every redraw.
        binding.tvUnlock.setVisibility(bean.isUnlockFin() ? View.VISIBLE : View.GONE);

        // Without an exam the whole status panel is hidden, so the exam button cannot be reached.
        if (bean.hasE()) {
            binding.llStatus.setVisibility(View.VISIBLE);
            int bgD = R.drawable.bg_ffffff_4;
            int logoD = R.mipmap.icon_exam_pen;
            String title;
            int color;
            String des;
            // The order of checks sets priority: detail beats lock, so a task that is both shows
            // the detail state. Only the lock state swaps in the lock icon and the alternate
            // background.
            if (bean.isDetail()) {
                title = "详情";
                color = Color.parseColor("#2BA65C");
                des = "已完成学习任务通关考试";
            } else if (bean.isLock()) {
                title = "未解锁";
                color = Color.parseColor("#FFFFFF");
                logoD = R.mipmap.icon_lock_1;
                bgD = R.drawable.bg_ffffff_4_a20;
                des = "完成课程学习后解锁通关考试";
            } else {
                title = "去考试";
                color = Color.parseColor("#2BA65C");
                des = "学习任务通关考试";
            }

            binding.tvToExamination.setText(title);
            binding.tvToExamination.setTextColor(color);
            binding.tvToExamination.setBackgroundResource(bgD);

            binding.tvTaskDes.setText(des);
            binding.tvLogo.setImageResource(logoD);

        } else {
            binding.llStatus.setVisibility(View.GONE);
        }


    }

    /**
     * Returns at once when the task has no exam.
     */
    private void toExam(CourseTaskInfoBean bean) {
        if (!bean.hasE()) {
            return;
        }

        ArrayList<ExamBean> beans = bean.getExam_list();
        // More than one exam opens the exam list screen for the task. With exactly one, that exam
        // opens directly: as results when in detail state, otherwise as a new attempt.
        if (beans.size() > 1) {
            ClearanceExaminationActivity.start(mContext, task_id);
        } else {
            ExamBean examBean = beans.get(0);
            if (bean.isDetail()) {
                ExamResultsActivity.startExam(mContext, new ExamPraBean(examBean.getExam_id(), task_id, null), true);
            } else {
                ExaminationActivity.start(mContext, examBean.getExam_id(), task_id);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any posted ExamPracticeStatusBean, whatever it holds, triggers a fresh fetch for the same
     * task_id, which redraws the screen through the courseTaskInfoBean observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishLearnEvent(ExamPracticeStatusBean bean) {
        model.getCourseTaskInfo(task_id);
    }
}

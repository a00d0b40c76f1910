/*
 * Shows the exam list of one learning task, whose id arrives as the "task_id" extra. initViews
 * reads the id, wires the back button and title, and builds the adapter with that id. Every
 * onResume asks the view model for the task info again, and the observer swaps in that task's exam
 * list, so coming back to this screen reloads the list.
 */
package com.dranonix.ability;

import android.app.Activity;
import android.content.Intent;

import com.dranonix.ability.adapter.ClearanceExaminationAdapter;
import com.dranonix.ability.databinding.ActivityCommonListBinding;
import com.dranonix.ability.vm.CourseTaskViewModel;
import com.dranonix.common.entity.ExamBean;
import com.dranonix.common.utils.ViewUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class ClearanceExaminationActivity extends Hilt_ClearanceExaminationActivity {

    @Inject
    CourseTaskViewModel model;
    private ClearanceExaminationAdapter adapter;

    private String task_id;

    /**
     * The id is read back in initViews and passed both to the adapter and to every
     * getCourseTaskInfo call.
     */
    public static void start(Activity activity, String taskId) {
        Intent intent = new Intent(activity, ClearanceExaminationActivity.class);
        intent.putExtra("task_id", taskId);
        activity.startActivity(intent);
    }

    private ArrayList<ExamBean> examBeans;

    @Override
    protected void initViews() {
        super.initViews();

        task_id = getIntent().getStringExtra("task_id");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvTitle.setText("学习任务通关考试");

        initRv();

    }

    private void initRv() {
        adapter = new ClearanceExaminationAdapter();
        adapter.setTask_id(task_id);
        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        binding.recyclerView.setAdapter(adapter);
        // examBeans is normally still unset here, so the list stays empty until the
        // courseTaskInfoBean observer delivers data.
        adapter.setNewData(examBeans);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        model.courseTaskInfoBean.observe(this, item -> {
            examBeans = item.getExam_list();
            adapter.setNewData(examBeans);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, so finished exams are reflected without a manual
        // refresh.
        model.getCourseTaskInfo(task_id);
    }
}

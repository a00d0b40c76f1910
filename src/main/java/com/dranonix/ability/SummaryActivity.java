/*
 * Shows the end-of-course summary for one task. The id passed to start is read in initViews, and
 * initLiveData registers observers on the injected view model before asking it for the result. The
 * delivered result fills the name, date range, rank text, score and course totals, while the exam
 * list feeds the adapter. While the screen lives it is registered on the default EventBus, and a
 * finished-exam event raises a listed exam score in place when the new score is higher.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dranonix.ability.adapter.ExamScoresAdapter;
import com.dranonix.ability.databinding.ActivitySummaryBinding;
import com.dranonix.ability.vm.CourseTaskViewModel;
import com.dranonix.ability.vm.ExamPracticeStatusBean;
import com.dranonix.common.entity.CourseTaskResultBean;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.NumberUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 结课总结详情
 */
public class SummaryActivity extends Hilt_SummaryActivity {

    /**
     * Written by SummaryActivity_MembersInjector.injectModel and also handed to the adapter in
     * initRv.
     */
    @Inject
    CourseTaskViewModel model;
    /**
     * Last result delivered by the view model; null until then, which makes setValues return
     * without touching any view.
     */
    private CourseTaskResultBean bean;
    private String task_id;
    private ExamScoresAdapter adapter;

    /**
     * The id travels as the "task_id" extra and is read back in initViews; a missing extra leaves
     * task_id null, and that null is what getCourseTaskResult receives.
     */
    public static void start(Context context, String task_id) {
        Intent intent = new Intent(context, SummaryActivity.class);
        intent.putExtra("task_id", task_id);
        context.startActivity(intent);
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroy, so onFinishLearnEvent only runs between
        // initViews and destruction.
        EventBus.getDefault().register(this);

        this.task_id = getIntent().getStringExtra("task_id");

        // The top bar starts without its title; the scroll listener below toggles it.
        binding.tvTopTitle.setllTitleVisibility(false);
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getLocalVisibleRect is true while any part of vPoint is on screen: then the bar
                // title stays hidden over a cleared background, and once the marker scrolls away
                // the title shows on a white bar.
                Rect scrollBounds = new Rect();
                binding.scrollView.getHitRect(scrollBounds);
                if (binding.vPoint.getLocalVisibleRect(scrollBounds)) {
                    binding.tvTopTitle.setllTitleVisibility(false);
                    binding.tvTopTitle.setBackground(null);
                } else {
                    binding.tvTopTitle.setllTitleVisibility(true);
                    binding.tvTopTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }
        });

        // The adapter has to exist before the exam-list observer in initLiveData runs, because
        // that observer calls adapter.setNewData.
        initRv();

    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Observers are attached before the request at the end of this method, so its response
        // reaches both the text parts and the exam list.
        model.courseTaskResultBean.observe(this, tCourseTaskResultBean -> {
            bean = tCourseTaskResultBean;
            setValues();
        });

        model.courseTaskExamBeanList.observe(this, tExamBeans -> {
            // A null or empty list shows the empty label in place of the list; the adapter still
            // receives the list, null included.
            if (tExamBeans != null && !tExamBeans.isEmpty()) {
                binding.tvEmpty.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
            adapter.setNewData(tExamBeans);
        });

        model.getCourseTaskResult(task_id);
    }

    private void setValues() {
        if (bean == null) {
            return;
        }

        binding.tvName.setText(bean.getTitle());

        setDate(bean.getStart_date(), bean.getEnd_date());
        setValue0();

        setValue1();
    }

    private void setValue0() {
        // Without task data, both the avatar and the rank block are hidden; with it, the avatar is
        // loaded only when a login bean exists.
        CourseTaskResultBean.TaskData task_data = bean.getTask_data();
        if (task_data == null) {
            binding.ivHead.setVisibility(View.GONE);
            binding.rlContent1.setVisibility(View.GONE);
            return;
        }
        binding.ivHead.setVisibility(View.VISIBLE);
        LoginBean loginBean = LoginManager.get().getLoginBean();
        if (loginBean != null) {
            GlideApp.with(mContext)
                    .load(ImgURLUtil.createImgURL(loginBean.getHeadimg()))
                    .applyAvatar()
                    .into(binding.ivHead);
        }

        binding.rlContent1.setVisibility(View.VISIBLE);

        String count = task_data.rank_rate + "%";
        // The text before the percentage is exactly 9 characters, so startIndex 9 is the first
        // digit; for rank_rate 85 the count "85%" has length 3 and the styled span covers
        // characters 9 to 12.
        SpannableStringBuilder sb = new SpannableStringBuilder("恭喜，你已经超越了" + count + "的用户");
        int startIndex = 9;
        int endIndex = startIndex + count.length();

        sb.setSpan(new TextAppearanceSpan(mContext, R.style.examination_text_style3), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvDes1.setText(sb, TextView.BufferType.SPANNABLE);

        binding.tvCount1.setText(task_data.task_score);
    }

    private void setValue1() {
        // Missing course data leaves both course values as they were.
        CourseTaskResultBean.CourseData course_data = bean.getCourse_data();
        if (course_data == null) {
            return;
        }
        binding.tv1Value1.setText(course_data.fin_course_num);

        int time = course_data.getSumReadSeconds();
        // The summed reading time in seconds is turned into styled text by the view model.
        SpannableStringBuilder sb = model.getTimeSb(mContext, R.style.examination_text_style2, time);
        binding.tv1Value2.setText(sb, TextView.BufferType.SPANNABLE);
    }

    private void initRv() {
        adapter = new ExamScoresAdapter();
        adapter.setViewModel(model);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setDate(String startDate, String endDate) {
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return;
        }

        SpannableStringBuilder sb = new SpannableStringBuilder(startDate + " 至 " + endDate);
        // Only the two dates get text_style, and the separator keeps the view's own look; with two
        // 10-character dates the spans are 0 to 10 and 13 to 23, the 3 skipped characters being
        // space, separator and space.
        int startIndex = startDate.length();

        sb.setSpan(new TextAppearanceSpan(mContext, R.style.text_style), 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        startIndex += 3;
        int endIndex = startIndex + endDate.length();
        sb.setSpan(new TextAppearanceSpan(mContext, R.style.text_style), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvDate.setText(sb, TextView.BufferType.SPANNABLE);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishLearnEvent(ExamPracticeStatusBean data) {
        // With no rows loaded there is nothing to update.
        if (adapter.getItemCount() == 0) {
            return;
        }

        // Only finished exams matter; the loop does not stop at the first match, so every entry
        // whose exam_id equals the event's id1 is checked.
        if (data.isExamFinish()) {
            //刷新考试得分
            String score = data.getScore();
            List<CourseTaskResultBean.ExamBean> list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                CourseTaskResultBean.ExamBean examBean = list.get(i);
                if (TextUtils.equals(data.getId1(), examBean.exam_id)) {

                    // Scores compare as numbers, so an equal or lower new score is ignored; a
                    // higher one marks the entry isUpdate and rebinds only that row with payload
                    // -1.
                    if (NumberUtils.getDouble(score) > NumberUtils.getDouble(examBean.score)) {
                        examBean.score = score;
                        examBean.isUpdate = true;
                        adapter.notifyItemChanged(i, -1);
                    }
                }
            }
        }
    }

}

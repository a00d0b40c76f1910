/*
 * Shows the results of one learning task: the user's avatar and name, a ranking sentence with a
 * score, course totals with reading time, and a list of exam scores. initLiveData attaches
 * observers for the exam list and the result bean, then requests the result for the task_id from
 * the intent. setValues redraws both header sections from the cached bean. The check-content
 * button opens LearnTaskActivity for the same task, and scrolling only changes the title bar
 * background.
 */
package com.dranonix.ability;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dranonix.ability.adapter.ExamScoresAdapter;
import com.dranonix.ability.databinding.ActivityLearnTaskDetailBinding;
import com.dranonix.ability.vm.CourseTaskViewModel;
import com.dranonix.common.entity.CourseTaskResultBean;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.ImgURLUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LearnTaskDetailActivity extends Hilt_LearnTaskDetailActivity implements View.OnClickListener {

    /**
     * task_id is the only extra, and initViews reads it back under the same key.
     */
    public static void start(Context context, String task_id) {
        Intent intent = new Intent(context, LearnTaskDetailActivity.class);
        intent.putExtra("task_id", task_id);
        context.startActivity(intent);
    }

    private String task_id;
    @Inject
    CourseTaskViewModel model;
    private ExamScoresAdapter adapter;


    @Override
    protected void initViews() {
        super.initViews();

        task_id = getIntent().getStringExtra("task_id");
        binding.tvCheckContent.setOnClickListener(this);

        initRv();
    }


    private void initRv() {
        adapter = new ExamScoresAdapter();
        // The adapter receives the view model before it binds any rows.
        adapter.setViewModel(model);
        binding.recyclerView.setAdapter(adapter);

        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // scrollView可见部分的矩形坐标
            Rect scrollBounds = new Rect();
            binding.scrollView.getHitRect(scrollBounds);

            // Unlike LearnTaskActivity there is no early return at scrollY 0, so the background is
            // recomputed on every scroll event, including at the top.
            if (binding.vTop.getLocalVisibleRect(scrollBounds)) {
                // 顶部视图可见时标题栏透明
                binding.tvTopTitle.setBackground(null);
            } else {
                // 顶部视图滑出后标题栏显示白色背景
                binding.tvTopTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        });
    }


    @Override
    protected void initLiveData() {
        super.initLiveData();

        model.courseTaskExamBeanList.observe(this, beans -> {
            // A null list and an empty list both show the empty text. The list is still passed to
            // the adapter afterward, so old rows are replaced.
            if (beans == null || beans.isEmpty()) {
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.tvEmpty.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
            adapter.setNewData(beans);
        });
        model.courseTaskResultBean.observe(this, bean -> {
            this.bean = bean;
            setValues();
        });

        model.getCourseTaskResult(task_id);
    }

    private CourseTaskResultBean bean;

    /**
     * The two sections are drawn independently, so a missing course_data does not stop the task
     * section, and the reverse also holds.
     */
    private void setValues() {
        if (bean == null) {
            return;
        }

        setValue0();
        setValue1();
    }

    private void setValue0() {
        CourseTaskResultBean.TaskData task_data = bean.getTask_data();
        // Without task_data the avatar and the first content block are hidden. A later bean that
        // has task_data makes them visible again.
        if (task_data == null) {
            binding.ivHead.setVisibility(View.GONE);
            binding.rlContent1.setVisibility(View.GONE);
            return;
        }

        binding.tvTitle1.setText(bean.getTitle());

        binding.ivHead.setVisibility(View.VISIBLE);
        LoginBean loginBean = LoginManager.get().getLoginBean();
        // The avatar and name come from the logged-in user, not from the result bean. With no
        // login, these views keep whatever they last showed.
        if (loginBean != null){
            GlideApp.with(mContext).load(ImgURLUtil.createImgURL(loginBean.getHeadimg())).applyAvatar().into(binding.ivHead);
            binding.tvName.setText(loginBean.getRealname());
        }


        binding.rlContent1.setVisibility(View.VISIBLE);

        String rank_rate = task_data.rank_rate + "%";
        String value = "恭喜，你已经超越了" + rank_rate + "的用户";
        SpannableStringBuilder builder = new SpannableStringBuilder(value);
        // Index 9 is the length of the fixed prefix before the percentage, so the style covers
        // exactly the percent text. For example, rank_rate 85 gives "85%", styled from index 9 to
        // 12.
        int start = 9;
        int end = start + rank_rate.length();
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(mContext, R.style.examination_text_style3);
        builder.setSpan(textAppearanceSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvDes1.setText(builder, TextView.BufferType.SPANNABLE);

        binding.tvCount1.setText(task_data.task_score);
    }

    private void setValue1() {
        CourseTaskResultBean.CourseData course_data = bean.getCourse_data();
        // Returns without hiding anything, so the course values keep their previous text.
        if (course_data == null) {
            return;
        }

        binding.tv1Value1.setText(course_data.fin_course_num);

        // The view model turns the total reading seconds into styled text.
        int seconds = course_data.getSumReadSeconds();

        SpannableStringBuilder valueSb = model.getTimeSb(mContext, R.style.examination_text_style2, seconds);
        binding.tv1Value2.setText(valueSb, TextView.BufferType.SPANNABLE);
    }


    @Override
    public void onClick(View view) {
        // Only tvCheckContent is registered with this listener.
        if (view == binding.tvCheckContent) {
            LearnTaskActivity.start(mContext, task_id);
        }
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}

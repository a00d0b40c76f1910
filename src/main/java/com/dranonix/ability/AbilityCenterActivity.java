/*
 * Ability-center screen: a four-column grid of entry items, a short list of unfinished course
 * tasks, and a header prompt that rotates through unfinished study tasks and exams. getResult
 * resets the shared titleList/titleObject and the load flags, then asks both ViewModels for data.
 * Their LiveData observers fill the lists and call update, and noExamData shows an all-done
 * message once both loads end empty. Because titleObject stays index-aligned with titleList, the
 * banner's marker picks the object that the check button opens. EventBus events rerun getResult,
 * and onResume flags the exam grid entry from preferences.
 */
package com.dranonix.ability;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.ability.adapter.AbilityItem1Adapter;
import com.dranonix.ability.adapter.LearnCenterAdapter;
import com.dranonix.ability.databinding.ActivityAbilityCenterBinding;
import com.dranonix.ability.vm.CourseTaskViewModel;
import com.dranonix.ability.vm.ExamPracticeStatusBean;
import com.dranonix.ability.vm.ExamViewModel;
import com.dranonix.ability.widget.TextSwitchBanner;
import com.dranonix.common.entity.AbilityItem1Bean;
import com.dranonix.common.entity.CourseTaskNoFinBean;
import com.dranonix.common.entity.ExamBean;
import com.dranonix.common.ui.WebViewActivity;
import com.dranonix.libbase.cache.Preferences;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One listener serves both adapters, and onItemClick acts only on grid items.
 */
public class AbilityCenterActivity extends Hilt_AbilityCenterActivity implements BaseQuickAdapter.OnItemClickListener {
    @Inject
    CourseTaskViewModel model;
    @Inject
    ExamViewModel examModel;
    /**
     * Kept index-aligned with titleObject: entry i of both describes the same task or exam.
     * getResult replaces both lists rather than clearing them.
     */
    List<String> titleList = new ArrayList<>();
    List<Object> titleObject = new ArrayList<>();//对应下方title需要切换对象
    private Disposable subscribe;
    private LearnCenterAdapter adapter;
    private AbilityItem1Adapter adapter1;
    /**
     * Drives tvTitle, and its marker is the index used into titleObject.
     */
    private TextSwitchBanner m_textSwitchBanner;

    /**
     * 进入
     *
     * @param activity
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AbilityCenterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroy. onFinishLearnEvent depends on this
        // registration.
        EventBus.getDefault().register(this);
        // With no prompts this opens the exam list. Otherwise it opens whatever the banner
        // currently shows: a task opens LearnTaskActivity, and an exam opens ExaminationActivity
        // with an empty third argument. getResult disables the click until the task list arrives.
        binding.llCheck.setOnClickListener(v -> {
            if (titleObject.size() == 0) {
                ExamListActivity.start(mContext);
            } else {
                int currentItem = m_textSwitchBanner.getMarker();
                Object object = titleObject.get(currentItem);
                if (object instanceof CourseTaskNoFinBean) {
                    CourseTaskNoFinBean courseTaskNoFinBean = (CourseTaskNoFinBean) object;
                    LearnTaskActivity.start(mContext, courseTaskNoFinBean.getTask_id());
                } else if (object instanceof ExamBean) {
                    ExamBean examBean = (ExamBean) object;
                    ExaminationActivity.start(mContext, examBean.getExam_id(), "");
                }
            }
        });


        // While vTop still lies inside the scroll view's hit rectangle, the title bar stays
        // transparent. Once vTop scrolls out of view, the bar gets a solid background.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Rect scrollBounds = new Rect();
            binding.scrollView.getHitRect(scrollBounds);
            if (binding.vTop.getLocalVisibleRect(scrollBounds)) {
                binding.tvTopTitle.setBackground(null);
                // 已经开始显示header
            } else {
                binding.tvTopTitle.setBackgroundColor(Color.parseColor("#F7F8FA"));
                // header 跟开始之前一样在不可见的位置
            }
        });

        m_textSwitchBanner = new TextSwitchBanner(this, binding.tvTitle);
        // Swaps the tip icon to match the type of the shown entry. It returns when the position
        // has no entry in titleObject, for example right after getResult has replaced it with an
        // empty list.
        m_textSwitchBanner.setiChangeItemListener(new TextSwitchBanner.IChangeItemListener() {
            @Override
            public void getCurrentItem(int position) {
                if (titleObject == null || titleObject.size() == 0 ) return;
                if (position > (titleObject.size() - 1)) return;
                Object object = titleObject.get(position);
                if (object instanceof CourseTaskNoFinBean) {
                    binding.ivTip.setImageResource(R.mipmap.icon_study);
                } else if (object instanceof ExamBean) {
                    binding.ivTip.setImageResource(R.mipmap.icon_exam_text);
                }
            }
        });
        initRv1();
        initRv();
    }

    private void initRv1() {
        // Four columns. onItemClick maps positions 0 to 3 to their screens.
        binding.recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter1 = new AbilityItem1Adapter();
        binding.recyclerView1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(this);
    }


    private void initRv() {
        adapter = new LearnCenterAdapter();
        adapter.setLimitSize(3);
        adapter.setSingleLine(true);
        // BaseQuickAdapter shows this view while the task list is empty.
        adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_item_ability_empty, null));
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);

    }


    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.ability1List.observe(this, list -> {
            adapter1.setNewData(list);
        });
        // Re-enables the check button and marks the task load finished even when empty, so
        // noExamData can judge both loads.
        model.abilitylList.observe(this, new Observer<List<CourseTaskNoFinBean>>() {
            @Override
            public void onChanged(List<CourseTaskNoFinBean> list) {
                binding.llCheck.setClickable(true);
                adapter.setNewData(list);
                finishCourseTaskNoFinList = true;
                if (list == null || list.size() == 0) {
                    noExamData();
                    return;
                }
                hasData = true;
                // Walking backwards and inserting at 0 keeps the tasks in order and always ahead
                // of exams, whichever list arrives first. For example, tasks [A,B] with [E]
                // already present: i=1 gives [B,E], then i=0 gives [A,B,E].
                for (int i = list.size() - 1; i >= 0; i--) {
                    titleList.add(0, list.get(i).getTitle()+"还没学习");
                    titleObject.add(0, list.get(i));
                }
                update();
            }
        });
        examModel.examList.observe(this, list -> {
            finishExamList = true;
            if (list == null || list.size() == 0) {
                noExamData();
                return;
            }
            hasData = true;
            // Exams are appended, so they follow any tasks.
            for (ExamBean examBean : list) {
                titleList.add( examBean.getTitle() + "还没考试");
                titleObject.add(examBean);
            }
            update();
        });

        // getTopList feeds the grid, and getResult starts both prompt loads.
        model.getTopList();
        getResult();
    }

    private boolean finishCourseTaskNoFinList = false;
    private boolean finishExamList = false;
    /**
     * hasData turns true once either list returns entries, and getResult resets all three flags.
     */
    private boolean hasData = false;

    //两个列表都加载完且均无数据时显示已完成提示
    private void noExamData() {
        // This runs after each empty result. The first empty result of the pair does nothing. Only
        // when the second load has also finished, and neither had data, is the all-done text
        // shown.
        if (!hasData) {
            if (finishExamList && finishCourseTaskNoFinList) {
                binding.ivTip.setImageResource(R.mipmap.icon_exam_text);
                binding.tvTitle1.setText("你已完成所有考试");
                binding.tvTitle.setVisibility(View.GONE);
                binding.tvTitle1.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 更新未学或者未考
     */
    private void update() {
        // Two or more entries rotate in the banner. Exactly one is shown statically in tvTitle1
        // with the banner stopped. Zero entries leave the views unchanged.
        if (titleList.size() > 1) {
            m_textSwitchBanner.update(titleList);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle1.setVisibility(View.GONE);
        } else if (titleList.size() == 1) {
            binding.tvTitle.setVisibility(View.GONE);
            binding.tvTitle1.setVisibility(View.VISIBLE);
            binding.tvTitle1.setText(titleList.get(0));
            m_textSwitchBanner.stop();
            binding.tvTitle.setText(titleList.get(0));
        }
    }

    @Override
    public void finish() {
        if (subscribe != null) {
            subscribe.dispose();
        }
        subscribe = null;
        super.finish();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object o = adapter.getItem(position);
        if (o instanceof AbilityItem1Bean) {
            // Positions follow the grid order.
            if (position == 0) {
                CourseClassDirecActivity.start(mContext);
            } else if (position == 1) {
                WebViewActivity.newInstance("https://lexiangla.com/?company_from=YOUR_COMPANY_ID", "示例学堂");
            } else if (position == 2) {
                // Clearing the flag before opening the list stops updateExamCenter from re-marking
                // the entry on the next resume.
                Preferences.remove("EXAM_UPDATE");
                ExamListActivity.start(mContext);
            } else if (position == 3) {
                LearnCenterActivity.start(mContext);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishLearnEvent(ExamPracticeStatusBean event) {
        getResult();
    }

    private void getResult() {
        titleList = new ArrayList<>();
        titleObject = new ArrayList<>();
        finishCourseTaskNoFinList = false;
        finishExamList = false;
        hasData = false;
        if (titleList.size() > 1) {
            m_textSwitchBanner.update(titleList);
        }
        // Disabled until the task-list observer re-enables it, which keeps taps off the half-built
        // prompt lists.
        binding.llCheck.setClickable(false);
        examModel.getExamList("1", "1");
        model.getCourseTaskNoFinList("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateExamCenter();
    }


    private void updateExamCenter() {
        // A stored "1" marks the grid item at position 2, the exam entry that onItemClick opens.
        // The mark is set and rebound only while it is not already showing.
        String str = Preferences.getString("EXAM_UPDATE", "");
        if (TextUtils.equals("1", str) && adapter1 != null && adapter1.getItemCount() > 2) {
            AbilityItem1Bean item1 = adapter1.getItem(2);
            if (item1 != null && !item1.isShowUpdate) {
                item1.isShowUpdate=true;
                adapter1.notifyItemChanged(2,-1);
            }
        }
    }

}

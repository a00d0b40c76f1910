/*
 * Shows exam lists in three pager tabs, each an ExamFragment given a filter value of "", "1" or
 * "2" plus the current time order, and draws a background only behind the selected tab. The sort
 * button flips the order and pushes the new rank_time into every fragment. The activity registers
 * with EventBus in initViews and unregisters in onDestroy. While registered, an
 * ExamPracticeStatusBean reporting a finished exam makes every fragment reload through getResult.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dranonix.ability.fragment.ExamFragment;
import com.dranonix.ability.vm.ExamPracticeStatusBean;
import com.dranonix.common.base.BasePageAdapter;
import com.dranonix.common.entity.FragmentItem;
import com.dranonix.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamListActivity extends Hilt_ExamListActivity implements View.OnClickListener {

    private BasePageAdapter mAdapter;
    private List<FragmentItem> mFragments;

    public static void start(Context context) {
        Intent starter = new Intent(context, ExamListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        binding.ivBack.setOnClickListener(this);
        binding.llSort.setOnClickListener(this);
        binding.slidingTabLayout.setTabSpaceEqual(true);
        mAdapter = new BasePageAdapter(getSupportFragmentManager(), initFragments());
        binding.viewPager.setAdapter(mAdapter);
        // The limit equals the page count, 3, so all three fragments stay alive while off screen.
        binding.viewPager.setOffscreenPageLimit(mAdapter.getCount());//viewpager预加载
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentTab = binding.viewPager.getCurrentItem();
                setTabBg();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // onPageSelected does not fire for the first page, so tab 0 is highlighted here.
        setTabBg();
    }

    int currentTab = 0;
    /**
     * Horizontal and vertical tab padding are converted from dp once, when the activity is
     * constructed.
     */
    private int pal = DisplayUtil.dp2px(12.0F);
    private int pat = DisplayUtil.dp2px(8.0F);

    private void setTabBg() {
        int cnt = binding.slidingTabLayout.getTabCount();
        for (int i = 0; i < cnt; i++) {
            TextView tabView = binding.slidingTabLayout.getTitleView(i);
            tabView.setPadding(pal, pat, pal, pat);
            // Resource 0 removes any background left from when this tab was selected.
            tabView.setBackgroundResource(currentTab == i ? R.drawable.shape_tab_bg : 0);
        }
    }

    private List<FragmentItem> initFragments() {
        mFragments = new ArrayList<>();
        // rank_time is a field initializer, so it already holds "1" (new to old) when initViews
        // builds these fragments.
        mFragments.add(new FragmentItem("全部", ExamFragment.newInstance("", rank_time)));
        mFragments.add(new FragmentItem("未参加", ExamFragment.newInstance("1", rank_time)));
        mFragments.add(new FragmentItem("已完成", ExamFragment.newInstance("2", rank_time)));
        return mFragments;
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.llSort) {
            // Starting from true, the first tap sets false, so rank_time becomes "2" and the label
            // reads old-to-new; a second tap restores "1".
            isNewToOld = !isNewToOld;
            changeTimeSort();
        }
    }

    private String rank_time = "1";
    private boolean isNewToOld = true;

    private void changeTimeSort() {
        rank_time = isNewToOld ? "1" : "2";
        binding.tvSort.setText(isNewToOld ? "按时间:新-旧" : "按时间:旧-新");
        // Each FragmentItem was built with an ExamFragment, so the cast holds for every page.
        for (int i = 0; i < mFragments.size(); i++) {
            ExamFragment fragment = (ExamFragment) mFragments.get(i).fragment;
            fragment.setRankTime(rank_time);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery lets the handler call into the fragments on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishLearnEvent(ExamPracticeStatusBean event) {
        // Events whose exam is not finished are ignored.
        if (!event.isExamFinish()) return;
        for (int i = 0; i < mFragments.size(); i++) {
            ExamFragment fragment = (ExamFragment) mFragments.get(i).fragment;
            fragment.getResult();
        }
    }
}

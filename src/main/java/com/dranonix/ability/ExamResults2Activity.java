/*
 * Shows one exam's result, identified by exam_id and task_id from the intent: score, teacher
 * comment and a two-tab pager of my answers and exam questions. Two SlidingTabLayouts drive the
 * same ViewPager. When vTop2 scrolls out of view, the pinned flTab frame takes over from the inner
 * strip. Every page change restyles both strips so their highlights match. initLiveData uses the
 * ids read in initViews. It observes examInfoBean before requesting it, then hands the result to
 * the header and to both fragments.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dranonix.ability.fragment.ExamResultFragment;
import com.dranonix.ability.fragment.ExamResultFragment2;
import com.dranonix.ability.vm.ExamViewModel;
import com.dranonix.common.base.BasePageAdapter;
import com.dranonix.common.entity.FragmentItem;
import com.dranonix.common.entity.LastExamDataBean;
import com.dranonix.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 考试结果 2
 */
public class ExamResults2Activity extends Hilt_ExamResults2Activity {

    @Inject
    ExamViewModel model;

    public static void start(Context context, String exam_id, String task_id) {
        Intent starter = new Intent(context, ExamResults2Activity.class);
        starter.putExtra("exam_id", exam_id);
        starter.putExtra("task_id", task_id);
        context.startActivity(starter);
    }

    private BasePageAdapter mAdapter;
    private List<FragmentItem> mFragments;
    private String exam_id;
    private String task_id;

    @Override
    protected void initViews() {
        super.initViews();
        exam_id = getIntent().getStringExtra("exam_id");
        task_id = getIntent().getStringExtra("task_id");

        // The triangle is coloured white to match the comment box it points into.
        binding.vTriangle.setColor("#FFFFFF");
        binding.slidingTabLayout.setTabSpaceEqual(true);
        binding.slidingTabLayout2.setTabSpaceEqual(true);
        mAdapter = new BasePageAdapter(getSupportFragmentManager(), initFragments());
        binding.viewPager.setAdapter(mAdapter);
        binding.viewPager.setOffscreenPageLimit(mAdapter.getCount());//viewpager预加载
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        // Both strips bind to one pager, so a tap on either one switches the same page and moves
        // both indicators.
        binding.slidingTabLayout2.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentTab = binding.viewPager.getCurrentItem();
                setTabBg(binding.slidingTabLayout);
                setTabBg(binding.slidingTabLayout2);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs on every app bar offset change. The title bar stays transparent while vTop is
        // visible and turns white once vTop is gone. Once vTop2 is gone, the pinned flTab is shown
        // and the inner strip turns INVISIBLE rather than GONE, so it keeps its space and the
        // content below does not jump.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            Rect rect = new Rect();
            binding.appBar.getHitRect(rect);
            if (binding.vTop.getLocalVisibleRect(rect)) {
                binding.tvTopTitle.setBackground(null);
            } else {
                binding.tvTopTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            if (binding.vTop2.getLocalVisibleRect(rect)) {
                binding.flTab.setVisibility(View.GONE);
                binding.slidingTabLayout.setVisibility(View.VISIBLE);
            } else {
                binding.flTab.setVisibility(View.VISIBLE);
                binding.slidingTabLayout.setVisibility(View.INVISIBLE);
            }
        });
        // Initial highlight for tab 0 on both strips, since onPageSelected is not fired for the
        // first page.
        setTabBg(binding.slidingTabLayout);
        setTabBg(binding.slidingTabLayout2);
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    int currentTab = 0;
    private int pal = DisplayUtil.dp2px(12.0F);
    private int pat = DisplayUtil.dp2px(4.0F);
    private int kk = 0;

    private List<FragmentItem> initFragments() {
        mFragments = new ArrayList<>();
        // Kept in fields so the examInfoBean observer can push data straight into each page.
        fragment1 = ExamResultFragment.newInstance();
        fragment2 = ExamResultFragment2.newInstance();
        mFragments.add(new FragmentItem("我的答案", fragment1));
        mFragments.add(new FragmentItem("考试题目", fragment2));
        return mFragments;
    }

    private void setTabBg(SlidingTabLayout slidingTabLayout) {
        int cnt = slidingTabLayout.getTabCount();
        for (int i = 0; i < cnt; i++) {
            TextView tabView = slidingTabLayout.getTitleView(i);
            tabView.setPadding(pal, pat, pal, pat);
            tabView.setBackgroundResource(currentTab == i ? R.drawable.bg_2ba65c_13 : 0);
        }
    }

    private void setValue(LastExamDataBean data) {
        // Without a previous attempt, the score and comment views keep whatever they held before.
        if (data == null) return;
        binding.tvScore.setText(data.getScore());
        binding.tvDes.setText(data.getComments());
        // An empty comment hides both the comment box and its triangle together.
        binding.rlComment.setVisibility(TextUtils.isEmpty(data.getComments()) ? View.GONE : View.VISIBLE);
        binding.vTriangle.setVisibility(TextUtils.isEmpty(data.getComments()) ? View.GONE : View.VISIBLE);
    }

    private ExamResultFragment fragment1;
    private ExamResultFragment2 fragment2;

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Registered before the request below, so the response fills the header, the answers page
        // and the questions page.
        model.examInfoBean.observe(this, data -> {
            binding.tvFull.setText("总分" + data.getFull_score());
            setValue(data.getLast_exam_data());
            // Null checks guard against data arriving before initFragments has run.
            if (fragment1 != null) {
                fragment1.update(data);
            }
            if (fragment2 != null) {
                fragment2.update(data.getRequire());
            }
        });

        // exam_id and task_id come from the intent extras read in initViews.
        model.getExamInfo(exam_id, task_id);
    }
}

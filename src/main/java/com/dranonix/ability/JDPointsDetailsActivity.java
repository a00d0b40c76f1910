/*
 * Shows points details. The balance arrives as the "integration" string extra and is displayed
 * unchanged. Three tabs (all, earned, consumed) page through separate fragments in a ViewPager
 * linked to a sliding tab strip. The injected ScoreViewModel publishes the available points
 * through jifenBean, which is observed and then refreshed by checkCurrentJifen. Clicks go back,
 * open a rules web page, or open HonorMallActivity.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dranonix.ability.databinding.ActivityJdPointsDetailsBinding;
import com.dranonix.ability.fragment.JDPointsAllFragment;
import com.dranonix.ability.fragment.JDPointsConsumeFragment;
import com.dranonix.ability.fragment.JDPointsFragment;
import com.dranonix.ability.vm.ScoreViewModel;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.base.BasePageAdapter;
import com.dranonix.common.entity.FragmentItem;
import com.dranonix.common.ui.WebViewActivity;
import com.dranonix.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class JDPointsDetailsActivity extends Hilt_JDPointsDetailsActivity implements View.OnClickListener {

    /**
     * Balance text passed by start. If the extra is missing it is null, and tvNum then shows
     * nothing.
     */
    private String integration;

    private List<FragmentItem> mFragments;
    private BasePageAdapter mAdapter;

    /**
     * Selected tab index. onPageSelected keeps it in step with the pager, and setTabBg reads it to
     * decide which title gets shape_tab_bg.
     */
    int currentTab = 0;
    private int tabPaddingHorizontal = DisplayUtil.dp2px(12);
    private int tabPaddingVertical = DisplayUtil.dp2px(8);
    @Inject
    ScoreViewModel model;

    public static void start(Context mContext, String integration) {
        Intent intent = new Intent(mContext, JDPointsDetailsActivity.class);
        intent.putExtra("integration", integration);
        mContext.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        integration = getIntent().getStringExtra("integration");
        binding.tvNum.setText(integration);
        binding.tvMall.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.llTip.setOnClickListener(this);
        binding.slidingTabLayout.setTabSpaceEqual(true);
        mAdapter = new BasePageAdapter(getSupportFragmentManager(), initFragments());
        binding.viewPager.setAdapter(mAdapter);
        // Keeps all three pages offscreen, so their fragment views are not destroyed when the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentTab = binding.viewPager.getCurrentItem();
                setTabBg();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // ViewPager does not fire onPageSelected for the first page, so this call is needed.
        // Without it no title would be highlighted at start.
        setTabBg();
    }

    /**
     * Restyles every title, not only the old and new ones. Each title gets the same padding, only
     * the title at currentTab gets a background, and resource 0 clears it. For example, after a
     * swipe to page 2, titles 0 and 1 lose the background and title 2 gains it.
     */
    private void setTabBg() {
        int tabCount = binding.slidingTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TextView textView = binding.slidingTabLayout.getTitleView(i);
            textView.setPadding(tabPaddingHorizontal, tabPaddingVertical, tabPaddingHorizontal, tabPaddingVertical);
            textView.setBackgroundResource(currentTab == i ? R.drawable.shape_tab_bg : 0);
        }
    }

    private List<FragmentItem> initFragments() {
        mFragments = new ArrayList<>();
        mFragments.add(new FragmentItem("全部", JDPointsAllFragment.newInstance()));
        mFragments.add(new FragmentItem("京东值获得", JDPointsFragment.newInstance()));
        mFragments.add(new FragmentItem("京东值消耗", JDPointsConsumeFragment.newInstance()));
        return mFragments;
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.jifenBean.observe(this, t -> {
            // Shows the available points in parentheses. A jifen of 120 is displayed as "(120
            // 可用积分)".
            binding.tvAvail.setText("(" + t.getJifen() + " 可用积分)");
        });
        model.checkCurrentJifen();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            // Goes through onBackPressed rather than finish, so any back handling in the activity
            // hierarchy still runs.
            onBackPressed();
        } else if (v == binding.llTip) {
            WebViewActivity.newInstance("https://www.points.example/smi/Jifen_front/index?brand_id=13", "积分规则");
        } else if (v == binding.tvMall) {
            HonorMallActivity.start(mContext);
        }
    }
}

/*
 * Shows a points balance handed in by the caller, plus two swipeable tabs of points history
 * (earned and spent), and observes the view model for the currently available points. start puts
 * the balance into the intent, and initViews reads it back, wires the clicks and builds the pager.
 * initLiveData subscribes before asking the model to load. The selected tab is kept in currentTab
 * and redrawn by setTabBg whenever the page changes.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dranonix.ability.fragment.PointsConsumeFragment;
import com.dranonix.ability.fragment.PointsFragment;
import com.dranonix.ability.vm.ScoreViewModel;
import com.dranonix.common.base.BasePageAdapter;
import com.dranonix.common.entity.FragmentItem;
import com.dranonix.common.ui.WebViewActivity;
import com.dranonix.common.utils.DisplayUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * description ：积分明细
 */
@AndroidEntryPoint
public class PointsDetailsActivity extends Hilt_PointsDetailsActivity implements View.OnClickListener {
    private String integration;
    private List<FragmentItem> mFragments;
    private BasePageAdapter mAdapter;
    @Inject
    ScoreViewModel model;

    /**
     * Index of the selected pager page. It starts at 0 to match the pager's first page, so the
     * first setTabBg call highlights the earned tab.
     */
    int currentTab = 0;
    /**
     * Both paddings are converted from dp to pixels once, when the activity object is built, and
     * the same values are reused for every tab.
     */
    private int tabPaddingHorizontal = DisplayUtil.dp2px(12.0F);
    private int tabPaddingVertical = DisplayUtil.dp2px(8.0F);

    public static void start(Context context, String integration) {
        Intent starter = new Intent(context, PointsDetailsActivity.class);
        starter.putExtra("integration", integration);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // getStringExtra returns null when the activity is started without start(), and the
        // balance label then shows blank text.
        integration = getIntent().getStringExtra("integration");
        binding.tvNum.setText(integration);

        binding.tvMall.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.llTip.setOnClickListener(this);

        binding.slidingTabLayout.setTabSpaceEqual(true);
        mAdapter = new BasePageAdapter(getSupportFragmentManager(), initFragments());
        binding.viewPager.setAdapter(mAdapter);
        // The limit equals the page count, two here, so both fragments stay alive instead of being
        // rebuilt on each swipe.
        binding.viewPager.setOffscreenPageLimit(mAdapter.getCount());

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
        // Called once here because ViewPager does not fire onPageSelected for the page shown at
        // start.
        setTabBg();
    }

    private void setTabBg() {
        int count = binding.slidingTabLayout.getTabCount();

        // Every tab gets the same padding, and only the tab whose index equals currentTab gets the
        // rounded background; resource 0 clears the background on the others.
        for (int i = 0; i < count; i++) {
            TextView tabTextView = binding.slidingTabLayout.getTitleView(i);
            tabTextView.setPadding(tabPaddingHorizontal, tabPaddingVertical, tabPaddingHorizontal, tabPaddingVertical);
            tabTextView.setBackgroundResource(currentTab == i ? R.drawable.shape_tab_bg : 0);
        }
    }

    private List<FragmentItem> initFragments() {
        // List order sets tab order: index 0 is earned points and index 1 is spent points. The
        // list is also kept in mFragments.
        mFragments = new ArrayList<>();
        mFragments.add(new FragmentItem("积分获得", PointsFragment.newInstance()));
        mFragments.add(new FragmentItem("积分消耗", PointsConsumeFragment.newInstance()));
        return mFragments;
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The observer is registered before checkCurrentJifen starts the request, and it writes
        // the loaded count into the available-points label.
        model.jifenBean.observe(this, data -> {
            binding.tvAvail.setText("(" + data.getJifen() + " 可用积分)");
        });
        model.checkCurrentJifen();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.ivBack) {
            onBackPressed();
        } else if (view == binding.llTip) {
            WebViewActivity.newInstance("https://www.points-rules.example/smi/Jifen_front/index?brand_id=13", "积分规则");
        } else if (view == binding.tvMall) {
            HonorMallActivity.start(mContext);
        }
    }
}

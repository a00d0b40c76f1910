/*
 * Shows a full-screen honor ranking with two tabs. A sliding tab strip is bound to a ViewPager
 * whose pages are two HonorExcellentFragment instances, created with the type arguments "1" and
 * "2". When a page is selected, the listener copies the pager's current item into currentTab and
 * restyles every tab title, so only the selected title gets the bg_white_13 background. The back
 * button closes the screen, and the share button only shows a toast.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dranonix.ability.databinding.ActivityHonorRankBinding;
import com.dranonix.ability.fragment.HonorExcellentFragment;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.base.BasePageAdapter;
import com.dranonix.common.entity.FragmentItem;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class HonorRankActivity extends Hilt_HonorRankActivity implements View.OnClickListener {

    /**
     * Index of the selected tab. It starts at 0 to match the pager's first page, so the first
     * setTabBg call highlights the first title.
     */
    int currentTab = 0;
    private List<FragmentItem> mFragments;
    private BasePageAdapter mAdapter;

    /**
     * Converted from dp to pixels once, when the activity is constructed, and applied to every tab
     * title each time the tabs are restyled.
     */
    private int tabPaddingHorizontal = DisplayUtil.dp2px(12);
    private int tabPaddingVertical = DisplayUtil.dp2px(4);

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, HonorRankActivity.class));
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.ivBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);

        // The adapter is set on the pager before setViewPager because the tab strip builds its
        // titles from the pager's adapter.
        binding.slidingTabLayout.setTabSpaceEqual(true);
        mAdapter = new BasePageAdapter(getSupportFragmentManager(), initFragments());
        binding.viewPager.setAdapter(mAdapter);
        binding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentTab = binding.viewPager.getCurrentItem();
                setTabBg(binding.slidingTabLayout);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // ViewPager does not fire onPageSelected for the initial page, so this call is needed.
        // Without it no title would be highlighted until the first swipe.
        setTabBg(binding.slidingTabLayout);
    }

    private void setTabBg(SlidingTabLayout slidingTabLayout) {
        int tabCount = slidingTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TextView textView = slidingTabLayout.getTitleView(i);
            textView.setPadding(tabPaddingHorizontal, tabPaddingVertical, tabPaddingHorizontal, tabPaddingVertical);
            textView.setBackgroundResource(currentTab == i ? R.drawable.bg_white_13 : 0);
        }
    }

    private List<FragmentItem> initFragments() {
        mFragments = new ArrayList<>();
        mFragments.add(new FragmentItem("优秀个人", HonorExcellentFragment.newInstance("1")));
        mFragments.add(new FragmentItem("优秀门店", HonorExcellentFragment.newInstance("2")));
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
        } else if (v == binding.ivShare){
            ToastUtil.showToast("分享");
        }
    }
}

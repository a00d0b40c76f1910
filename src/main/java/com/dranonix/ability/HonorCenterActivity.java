/*
 * Shows the user's honor and points summary: a collapsing header with profile, total, monthly and
 * available points and the JD point balance, above a pager of two HonorPersonalFragment pages
 * mirrored by two tab bars. initViews wires clicks, the pager and the header collapse effect.
 * initLiveData attaches ScoreViewModel observers and requests the data that fills the header.
 * currentTab, set on page change, is read by setTabBg and setBottomValue, so the bottom row's
 * content depends on the page selected when setBottomValue runs. Values cached from the data
 * streams feed the click targets.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dranonix.ability.databinding.ActivityHonorCenterBinding;
import com.dranonix.ability.fragment.HonorPersonalFragment;
import com.dranonix.ability.vm.ScoreViewModel;
import com.dranonix.ability.widget.DataUtils;
import com.dranonix.common.base.BasePageAdapter;
import com.dranonix.common.entity.FragmentItem;
import com.dranonix.common.entity.JDPointBean;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.entity.MonthRankBean;
import com.dranonix.common.entity.PersonIntegrationInfoBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.ui.WebViewActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class HonorCenterActivity extends Hilt_HonorCenterActivity implements View.OnClickListener {

    private BasePageAdapter mAdapter;
    private List<FragmentItem> mFragments;
    /**
     * Index of the selected pager page; starts at 0 to match the first page and is read by
     * setTabBg and setBottomValue.
     */
    int currentTab = 0;
    /**
     * Total points text from the last setValues call; null until that data arrives, and passed as
     * it is to the points detail screen.
     */
    private String integration;
    /**
     * Padding put around every tab title so the selected-tab background has room; converted from
     * dp once when the activity is built.
     */
    private int tabPaddingHorizontal = DisplayUtil.dp2px(12);
    private int tabPaddingVertical = DisplayUtil.dp2px(4);
    /**
     * Latest JD point data, kept for the click handler; null until the first emission.
     */
    private JDPointBean jdPointBean;
    @Inject
    ScoreViewModel model;
    /**
     * Pixel sizes used by the header collapse calculation in initViews.
     */
    private int dp10 = DisplayUtil.dp2px(10);
    private int dp44 = DisplayUtil.dp2px(44);
    /**
     * Month pattern handed to the model when building the last-month ranking address.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");

    public static void start(Context context) {
        Intent starter = new Intent(context, HonorCenterActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.ivBack.setOnClickListener(this);
        binding.llGui.setOnClickListener(this);
        binding.vHonor.setOnClickListener(this);
        binding.llRank.setOnClickListener(this);
        binding.llRank1.setOnClickListener(this);
        binding.llMonth.setOnClickListener(this);
        binding.llMonthRank.setOnClickListener(this);
        binding.llCount.setOnClickListener(this);
        binding.llJdPointBg.setOnClickListener(this);
        // Both tab bars are attached to the same ViewPager below, so selecting a page moves both.
        binding.slidingTabLayout.setTabSpaceEqual(true);
        binding.slidingTabLayout2.setTabSpaceEqual(true);
        // The adapter's page list fixes the tab count and order, and with it the indexes that
        // currentTab is compared against.
        mAdapter = new BasePageAdapter(getSupportFragmentManager(), initFragments());
        binding.viewPager.setAdapter(mAdapter);
        binding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        binding.slidingTabLayout2.setViewPager(binding.viewPager);
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Both bars are restyled because they mirror the same pager.
                currentTab = binding.viewPager.getCurrentItem();
                setTabBg(binding.slidingTabLayout);
                setTabBg(binding.slidingTabLayout2);
                LoginBean loginBean = LoginManager.get().getLoginBean();
                // The bottom row is hidden only on the second page (index 1) for a logged-in user
                // whose is_more_level is the string "1"; with no login bean, or on any other page,
                // it is shown.
                if (currentTab == 1 && loginBean != null && TextUtils
                        .equals("1", loginBean.getIs_more_level())) {
                    binding.llBottom.setVisibility(View.GONE);
                } else {
                    binding.llBottom.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The offset i is 0 when the app bar is fully expanded and grows more negative as it
        // collapses, down to minus the total scroll range.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, i) -> {
            Rect outRect = new Rect();
            binding.appBar.getHitRect(outRect);
            // While more than 44dp of collapse remains, the compact header stays hidden and
            // llHonor's left padding grows linearly from 10dp toward 54dp; e.g. at 1px per dp with
            // a 300px range, total is 256 and at i = -128 the padding is 44/256*128 + 10 = 32px.
            if (appBarLayout.getTotalScrollRange() - dp44 + i > 0) {
                binding.vTop.setVisibility(View.GONE);
                binding.llHonor2.setVisibility(View.GONE);
                float total = appBarLayout.getTotalScrollRange() - dp44;
                float padding = dp44 * 1f / total * -i + dp10;
                binding.llHonor.setPadding((int) padding, 0, DisplayUtil.dp2px(16), 0);
            } else {
                // In the last 44dp of collapse the compact header is shown and llHonor keeps its
                // last padding.
                binding.vTop.setVisibility(View.VISIBLE);
                binding.llHonor2.setVisibility(View.VISIBLE);
            }
        });
        // The page-change listener only reacts to later selections, so the highlight for the
        // initial page 0 is applied here.
        setTabBg(binding.slidingTabLayout);
        setTabBg(binding.slidingTabLayout2);
    }

    /**
     * Gives every title the same padding and puts the rounded background only on the title whose
     * index equals currentTab; resource 0 clears a background left from an earlier selection.
     */
    private void setTabBg(SlidingTabLayout slidingTabLayout) {
        for (int i = 0; i < slidingTabLayout.getTabCount(); i++) {
            TextView titleView = slidingTabLayout.getTitleView(i);
            titleView.setPadding(tabPaddingHorizontal, tabPaddingVertical, tabPaddingHorizontal, tabPaddingVertical);
            int bgRes = currentTab == i ? R.drawable.bg_2ba65c_13 : 0;
            titleView.setBackgroundResource(bgRes);
        }
    }

    /**
     * Index 0 is the fragment created with "1" and index 1 the one created with "2"; the
     * currentTab checks in this class depend on that order.
     */
    private List<FragmentItem> initFragments() {
        mFragments = new ArrayList<>();
        mFragments.add(new FragmentItem("个人", HonorPersonalFragment.newInstance("1")));
        mFragments.add(new FragmentItem("门店", HonorPersonalFragment.newInstance("2")));
        return mFragments;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Each observer is attached before its matching request below is issued.
        model.personIntegrationInfo.observe(this, this::setValues);
        model.jifenBean.observe(this, jifenBean -> {
            binding.tvAvail.setText(DataUtils.dataFormat(jifenBean.getJifen()));
        });
        model.getPersonIntegrationInfo();
        model.jdPointBean.observe(this, jdPointBean -> {
            // Cached so the JD point click can pass the balance on.
            this.jdPointBean = jdPointBean;
            binding.tvJdPoint.setText(jdPointBean.getLegal_point());
        });
        model.checkCurrentJifen();
        model.getMyPoint();
    }

    /**
     * The job title label is hidden when the value is null or empty; the total is also stored in
     * integration for the points detail click.
     */
    private void setValues(PersonIntegrationInfoBean bean) {
        binding.tvName.setText(bean.getRealname());
        binding.tvLabel.setText(bean.getJobtitle());
        binding.tvLabel.setVisibility(TextUtils.isEmpty(bean.getJobtitle()) ? View.GONE : View.VISIBLE);
        integration = bean.getIntegration();
        binding.tvAll.setText(integration);
        binding.tvMonth.setText(bean.getMonth_integration());
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(bean.getHeadimg()))
                .applyAvatar()
                .into(binding.ivHead);
    }

    /**
     * Writes the same rank view that setBottomValue also fills.
     */
    public void setRank(String rank_all) {
        binding.tvRank.setText(rank_all);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the binding; llRank and llRank1 share one target,
        // as do llMonth and llMonthRank.
        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.llGui) {
            WebViewActivity.newInstance("https://www.points-rules.example/smi/Jifen_front/index?brand_id=13", "积分规则");
        } else if (v == binding.vHonor) {
            HonorMallActivity.start(mContext);
        } else if (v == binding.llRank || v == binding.llRank1) {
            // The ranking page address ends with the month returned by model.getLastMonth for the
            // yyyy-MM format.
            HonorWebviewActivity.newInstance("https://www.ranking-board.example/rank/dist/index.html#/?month=" + model.getLastMonth(format), "上月荣誉榜单");
        } else if (v == binding.llMonth) {
            HonorRankActivity.start(mContext);
        } else if (v == binding.llMonthRank) {
            HonorRankActivity.start(mContext);
        } else if (v == binding.llCount) {
            PointsDetailsActivity.start(mContext, integration);
        } else if (v == binding.llJdPointBg) {
            // Passes null when no JD point data has arrived yet.
            JDPointsDetailsActivity.start(mContext, jdPointBean == null ? null : jdPointBean.getLegal_point());
        }
    }

    /**
     * Fills the bottom row from a month rank entry: on page 0 with the person's name, job title
     * and avatar; on any other page with the level name and address, and the avatar view hidden
     * while the image is still loaded into it.
     */
    public void setBottomValue(MonthRankBean bean) {
        binding.tvRank.setText(bean.getRank());
        binding.tvRank2.setText(bean.getRank());
        binding.tvNum.setText(bean.getMonth_integration());
        binding.tvName2.setText(currentTab == 0 ? bean.getRealname() : bean.getLevel_name());
        binding.tvJob.setText(currentTab == 0 ? bean.getJobtitle() : bean.getLevel_address());
        binding.ivHead2.setVisibility(currentTab == 0 ? View.VISIBLE : View.GONE);
        GlideApp.with(mContext)
                .load(ImgURLUtil.createImgURL(bean.getHeadimg()))
                .applyAvatar()
                .into(binding.ivHead2);
    }
}

/*
 * Shows the user's own integral score and rank above two tabbed HonorFragment rankings, personal
 * and shop. initViews builds the tabs in a pager and fills the header from the login data. It then
 * requests the personal ranking with its own argument and observes integralRsp1 to show the score
 * and rank. Results from launched screens are passed on to every tab fragment, but only when they
 * report RESULT_OK.
 */
package com.dranonix.mine.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.dranonix.common.base.BasePageAdapter;
import com.dranonix.common.entity.FragmentItem;
import com.dranonix.common.entity.IntegralRsp;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.ui.WebViewActivity;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.StringUtils;
import com.dranonix.common.widget.CommonDialogBuilder;
import com.dranonix.mine.databinding.ActivityScoreRankBinding;
import com.dranonix.mine.vm.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ScoreRankActivity extends Hilt_ScoreRankActivity {
    /**
     * Argument for this screen's own personal-ranking request; each HonorFragment sends its own
     * value.
     */
    private static final String TopNum = "10";
    private BasePageAdapter mAdapter;
    protected LoginBean loginBean;
    private CommonDialogBuilder dialogUpload;
    /**
     * Latest own integral taken from integralRsp1. It stays null until the first response arrives,
     * and the record link does nothing until then.
     */
    private String mMyIntegral;

    @Inject
    UserViewModel model;

    @Override
    protected void initViews() {
        super.initViews();
        loginBean = LoginManager.get().getLoginBean();
        binding.tabLayout.setTabSpaceEqual(true);
        mAdapter = new BasePageAdapter(getSupportFragmentManager(), initFragments());
        binding.viewPager.setAdapter(mAdapter);
        // Keeps every tab page alive while the user switches tabs, so neither HonorFragment is
        // destroyed and recreated and both stay reachable for forwarded results.
        binding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.tvExplain.setOnClickListener(v -> WebViewActivity.newInstance("https://www.company.example/smi/Jifen_front/index?brand_id=13", "积分规则"));
        binding.tvNikeName.setText(loginBean.getRealname());
        binding.lltRecord.setOnClickListener(v -> {
            // The score record opens only once a score has arrived, and that score is passed to
            // it.
            if (!StringUtils.isEmpty(mMyIntegral)) {
                ScoreRecordActivity.newInstance(this, mMyIntegral);
            }
        });
        GlideApp.with(this)
                .load(ImgURLUtil.createImgURL(loginBean.getHeadimg(), ImgURLUtil.IMG_T))
                .applyAvatar()
                .into(binding.ivHead);
        // The request is sent before the observer is added. LiveData still delivers the latest
        // value once the observer is registered and the activity is active.
        model.getIntegralRanking(TopNum);
        model.integralRsp1.observe(this, new Observer<IntegralRsp>() {
            @Override
            public void onChanged(IntegralRsp integralRsp) {
                mMyIntegral = integralRsp.getMy_integral();
                binding.tvScore.setText(integralRsp.getMy_integral());
                binding.tvRank.setText(integralRsp.getMy_ranking());
            }
        });
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    private List<FragmentItem> initFragments() {
        List<FragmentItem> list = new ArrayList<>();
        // Tab order matches the type values: "1" is the personal ranking, and "2" is the shop
        // ranking, which takes the non-"1" path in HonorFragment.
        list.add(new FragmentItem("个人荣誉排行榜", HonorFragment.newInstance("1")));
        list.add(new FragmentItem("门店荣誉排行榜", HonorFragment.newInstance("2")));
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are forwarded, to every fragment in the pager; each
        // HonorFragment then checks the request code itself.
        if (resultCode == RESULT_OK) {
            for (Fragment fragment : mAdapter.getFragmentList()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}

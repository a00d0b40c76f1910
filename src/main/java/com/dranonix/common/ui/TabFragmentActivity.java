/*
 * An abstract base for screens that show fragments in a ViewPager under a sliding tab strip, with
 * a back button and a title. Subclasses supply the fragment list and the title. A RESULT_OK from
 * onActivityResult sets isChange and forwards the result to the adapter's current fragment, and
 * onBackPressed then returns RESULT_OK to the caller.
 */
package com.dranonix.common.ui;

import android.content.Intent;

import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.base.BasePageAdapter;
import com.dranonix.common.databinding.ActivityTabFragmentBinding;
import com.dranonix.common.entity.FragmentItem;
import com.dranonix.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @说明 tabLayout嵌套fragment
 */

public abstract class TabFragmentActivity extends BaseActivity<ActivityTabFragmentBinding> {

    protected BasePageAdapter mAdapter;
    /**
     * The flag is static, so one value is shared by every instance of every subclass.
     */
    public static boolean isChange = false;

    @Override
    protected ActivityTabFragmentBinding initBinding() {
        return ActivityTabFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        super.initViews();
        ///////////----tab布局
        binding.slidingTabLayout.setTabSpaceEqual(true);//true--平分 false--随宽度增加
        mAdapter = new BasePageAdapter(getSupportFragmentManager(), initFragments());
        binding.viewPager.setAdapter(mAdapter);
        // The limit equals the page count, so with 3 fragments none of them is destroyed when the
        // user switches tabs.
        binding.viewPager.setOffscreenPageLimit(mAdapter.getCount()); //预加载（预先加载之后的fragment）
        binding.slidingTabLayout.setViewPager(binding.viewPager);

        binding.btnBack.setOnClickListener(view -> onBackPressed());
        binding.tvTitle.setText(StringUtils.null2Length0(getBarTitle()));

    }

    /**
     * The default empty list gives an adapter with no pages; subclasses override this to add tabs.
     */
    protected List<FragmentItem> initFragments(){
        return new ArrayList<>();
    }

    protected abstract String getBarTitle();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are neither recorded nor forwarded to the fragment.
        if (resultCode == RESULT_OK) {
            isChange = true;
            //让当前的fragment也调用onActivityResult（）
            mAdapter.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (isChange) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }
}

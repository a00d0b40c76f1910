/*
 * Shows a tab pager of product categories: a products tab, plus a parts tab when the type list
 * holds any part-type entry. Hilt supplies the view model, and the companion Autowired class
 * copies position from the intent when invoked. initFragments starts with no pages. initLiveData
 * requests the type list, and its observer builds the adapter and pager each time typeList
 * changes, then selects position. Results with RESULT_OK are passed on to the adapter's current
 * page.
 */
package com.lorrolia.product2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrolia.product2.vm.ProductView2Model;
import com.dranonix.common.base.BasePageAdapter;
import com.dranonix.common.databinding.ActivityTabFragmentBinding;
import com.dranonix.common.entity.FragmentItem;
import com.dranonix.common.entity.TypeBean;
import com.dranonix.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ClassifyActivity extends Hilt_ClassifyActivity{

    @Inject
    ProductView2Model model;

    /**
     * Index of the page selected after each rebuild, taken from the "position" intent extra.
     */
    @Autowired()
    int position;
    @Override
    protected void initViews() {
        super.initViews();
        ((ActivityTabFragmentBinding)binding).btnBack.setOnClickListener((v)->{
            onBackPressed();
        });
        ((ActivityTabFragmentBinding)binding).tvTitle.setText(StringUtils.null2Length0(getBarTitle()));
    }

    @Override
    protected List<FragmentItem> initFragments() {
        return new ArrayList<>();
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The request goes out before the observer is added; LiveData still hands the latest value
        // to the observer once it becomes active.
        model.getProductType2("");
        model.typeList.observe(this, new Observer<List<TypeBean>>() {
            @Override
            public void onChanged(List<TypeBean> typeBeans) {
                // Keeps only part-type entries; a null or empty list leaves data empty and takes
                // the single-tab branch.
                List<TypeBean> data = new ArrayList<>();
                if (typeBeans!=null&&!typeBeans.isEmpty()) {
                    for (TypeBean bean:typeBeans){
                        if (bean.isPartType()){
                            data.add(bean);
                        }
                    }
                }
                // For example, five types of which one is a part type give two tabs, products then
                // parts; zero part types give one tab.
                if (!data.isEmpty()) {
                    ((ActivityTabFragmentBinding)binding).slidingTabLayout.setTabSpaceEqual(true);
                    List<FragmentItem> fragments = new ArrayList<>();
                    // Both pages come from router paths, so each rebuild creates new fragment
                    // instances.
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/product2/ProductFragment").navigation();
                    Fragment fragment2 = (Fragment) ARouter.getInstance().build("/product2/PartFragment").navigation();
                    fragments.add(new FragmentItem("产品", fragment));
                    fragments.add(new FragmentItem("配件", fragment2));
                    mAdapter = new BasePageAdapter(getSupportFragmentManager(), fragments);
                    ((ActivityTabFragmentBinding)binding).viewPager.setAdapter(mAdapter);
                    ((ActivityTabFragmentBinding)binding).viewPager.setOffscreenPageLimit(mAdapter.getCount());
                    ((ActivityTabFragmentBinding)binding).slidingTabLayout.setViewPager(((ActivityTabFragmentBinding)binding).viewPager);
                }else {
                    ((ActivityTabFragmentBinding)binding).slidingTabLayout.setTabSpaceEqual(true);
                    List<FragmentItem> fragments = new ArrayList<>();
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/product2/ProductFragment").navigation();
                    fragments.add(new FragmentItem("产品", fragment));
                    mAdapter = new BasePageAdapter(getSupportFragmentManager(), fragments);
                    ((ActivityTabFragmentBinding)binding).viewPager.setAdapter(mAdapter);
                    ((ActivityTabFragmentBinding)binding).viewPager.setOffscreenPageLimit(mAdapter.getCount());
                    ((ActivityTabFragmentBinding)binding).slidingTabLayout.setViewPager(((ActivityTabFragmentBinding)binding).viewPager);
                    ((ActivityTabFragmentBinding)binding).slidingTabLayout.setVisibility(View.GONE);
                }
                ((ActivityTabFragmentBinding)binding).viewPager.setCurrentItem(position);
            }
        });
    }
    @Override
    protected String getBarTitle() {
        // Fixed bar title, "product category" in Chinese, shown by initViews.
        return "产品分类";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded, and only to the page the pager currently shows.
        if (resultCode == RESULT_OK) {
            mAdapter.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        }
    }
}

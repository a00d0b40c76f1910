/*
 * Shows a two-column grid of cases related to one case id, using the shared CaseViewModel. The id
 * arrives as the "case_id" extra, which ARouter copies into the field before this screen loads.
 * initLiveData requests the list, and caseLikeList fills the adapter. Toggling a favourite or
 * returning OK from the detail screen refetches the list and sets isChange. Back navigation then
 * reports RESULT_OK to the caller only if something changed.
 */
package com.dranonix.casus;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.casus.adapter.CaseAdapter;
import com.dranonix.casus.vm.CaseViewModel;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CaseBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ViewUtil;

import java.util.List;

import javax.inject.Inject;

public class CaseLikeActivity extends Hilt_CaseLikeActivity {
    /**
     * Package-visible so the ARouter autowiring class can assign it from the launch extras.
     */
    String case_id;
    /**
     * Set by any favourite toggle or any OK result from the detail screen, and read only when
     * leaving the screen.
     */
    private boolean isChange;
    @Inject
    CaseViewModel model;
    @Inject
    CaseAdapter mAdapter;

    /**
     * The screen is opened by route path for a result under the given request code, with the
     * navigation passed through LoginNavigationCallback.
     */
    public static void newInstance(Activity mContext, String case_id, int requestCode) {
        ARouter.getInstance()
                .build("/case/CaseLikeActivity")
                .withString("case_id", case_id)
                .navigation(mContext, requestCode, new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The grid decoration spaces items by 11dp, converted to pixels for the current screen
        // density.
        binding.recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(11)));
        binding.recyclerView.setAdapter(mAdapter);
        // The empty view appears whenever the adapter holds no items, including before the first
        // result arrives.
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CaseInfoActivity.newInstance(mContext, mAdapter.getItem(position).getId(), Constants.CODE_REQUEST);
            }
        });

        // Child clicks come from views the adapter registers as clickable, and each one toggles
        // the favourite of that row's case.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                model.caseFav(mAdapter.getItem(position).getId());
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The fetch starts before observing. LiveData hands the latest value to an observer when
        // it becomes active, so an early result is still shown.
        model.getCaseCaseList(case_id);
        model.caseLikeList.observe(this, new Observer<List<CaseBean>>() {
            @Override
            public void onChanged(List<CaseBean> haosaoBeans) {
                mAdapter.setNewData(haosaoBeans);

            }
        });
        model.is_fav.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String caseBeans) {
                isChange = true;
                // The list is fetched again by the same case id so its favourite states reflect
                // the toggle.
                model.getCaseCaseList(case_id);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (isChange) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK are ignored, so backing out of the detail screen unchanged
        // triggers no refetch.
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                // CODE_REQUEST matches the request code used when opening CaseInfoActivity from this grid.
                case Constants.CODE_REQUEST:
                    isChange = true;
                    model.getCaseCaseList(case_id);
                    break;
            }
        }
    }

}

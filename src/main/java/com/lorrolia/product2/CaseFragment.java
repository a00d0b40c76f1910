/*
 * Shows one product's cases in a two-column grid, lets the user open or favourite a case, and
 * reports the grid's laid-out height to a callback. newInstance stores product_id in the arguments
 * and the HeightBack in a field. initViews reads the id, sets up the grid and both click handlers,
 * subscribes to caseList on the injected ProductView2Model, and then calls getNVCProductCase.
 * Tapping an item routes to the case detail screen, and tapping a child view calls caseFav with
 * that item's id.
 */
package com.lorrolia.product2;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.constant.Constants;
import com.lorrolia.product2.adpter.ProductCase2Adapter;
import com.lorrolia.product2.vm.ProductView2Model;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.entity.CaseBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ViewUtil;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CaseFragment extends Hilt_CaseFragment {
    @Inject
    ProductView2Model model;
    @Inject
    ProductCase2Adapter caseAdapter;
    /**
     * This callback is set only through setBack and is never saved in the arguments. onResume
     * skips height reporting while it is null.
     */
    private ProductInfo2Activity.HeightBack back;

    private String product_id;

    public void setBack(ProductInfo2Activity.HeightBack back) {
        this.back = back;
    }

    public static CaseFragment newInstance(String pid, ProductInfo2Activity.HeightBack back) {
        CaseFragment fragment = new CaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", pid);
        fragment.setArguments(bundle);
        fragment.setBack(back);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (back != null) {
            // Report the list height once it has been laid out
            binding.rvCase.post(() -> {
                // Because the read is posted, it sees the height after the pending layout pass.
                // Read directly in onResume, the height could still be 0.
                int height = binding.rvCase.getHeight();
                Log.e("高度", "--------2-----" + height);
                back.upHeight(height);
            });
        }
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing bundle leaves product_id null, and that null is what getNVCProductCase
            // receives.
            product_id = bundle.getString("product_id");
        }
        binding.rvCase.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The item spacing here is 11 dp converted to pixels, one more than the accessory grids
        // use.
        binding.rvCase.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(11)));
        binding.rvCase.setAdapter(caseAdapter);
        binding.btnCaseMore.setVisibility(View.GONE);
        caseAdapter.setEmptyView(ViewUtil.getEmptyView(getActivity()));
        caseAdapter.setMax(4);

        caseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This goes through ARouter with CODE_REQUEST as the request code. LoginNavigationCallback
                // is attached to the navigation.
                ARouter.getInstance().build("/case/CaseInfoActivity")
                        .withString("case_id", caseAdapter.getItem(position).getId())
                        .navigation(mContext, Constants.CODE_REQUEST, new LoginNavigationCallback());
            }
        });
        caseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This fires for child views that the adapter registers for clicks. The position
                // selects which case's id is sent to caseFav.
                model.caseFav(caseAdapter.getItem(position).getId());
            }
        });
        model.caseList.observe(this, new Observer<List<CaseBean>>() {
            @Override
            public void onChanged(List<CaseBean> caseBeans) {
                // Each emitted list fully replaces the adapter data.
                caseAdapter.setNewData(caseBeans);
            }
        });
        model.getNVCProductCase(product_id);
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        // Closes the loading indicator once the base class has handled the stop.
        dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}

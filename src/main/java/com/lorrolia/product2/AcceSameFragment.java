/*
 * Lists accessories for one product in a two-column grid and opens the accessory detail screen
 * when an item is tapped. newInstance stores only product_id in the arguments. initViews reads it,
 * sets up the grid, subscribes to accesameList on the injected ProductView2Model, and then calls
 * getNVCProductAccessoriesSame for that id. Each list the model emits replaces the adapter
 * contents.
 */
package com.lorrolia.product2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dranonix.common.constant.Constants;
import com.lorrolia.product2.adpter.ProductFitting2Adapter;
import com.lorrolia.product2.vm.ProductView2Model;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ViewUtil;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AcceSameFragment extends Hilt_AcceSameFragment {
    @Inject
    ProductView2Model model;
    @Inject
    ProductFitting2Adapter fittingAdapter;
    private String product_id;

    public static AcceSameFragment newInstance(String pid) {
        AcceSameFragment fragment = new AcceSameFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", pid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // Without arguments, product_id stays null, and that null goes to the load call.
        if (bundle != null) {
            product_id = bundle.getString("product_id");
        }
        binding.rvFitting.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvFitting.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(10)));
        binding.rvFitting.setAdapter(fittingAdapter);
        // The empty view takes the grid's place whenever the adapter holds no items.
        fittingAdapter.setEmptyView(ViewUtil.getEmptyView(getActivity()));
        binding.btnFittingMore.setVisibility(View.GONE);
        fittingAdapter.setOnItemClickListener((adapter, view, position) -> {
            // CODE_CHANGE is the same request code used by the other accessory lists. onActivityResult
            // here only defers to super.
            AccetInfoActivity.newInstance(mContext, fittingAdapter.getItem(position).getId(),Constants.CODE_CHANGE);
        });
        model.accesameList.observe(this, new Observer<List<ProductBean>>() {
            @Override
            public void onChanged(List<ProductBean> productBeans) {
                // Each emission is a full replacement, so the grid shows the latest list and never
                // an accumulation.
                fittingAdapter.setNewData(productBeans);
            }
        });
        model.getNVCProductAccessoriesSame(product_id);
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        // Hides the loading indicator after the base class's own stop handling.
        dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}

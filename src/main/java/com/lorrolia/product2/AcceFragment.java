/*
 * Shows one product's accessories in a two-column grid and reports the grid's laid-out height to a
 * callback. newInstance puts the ids in the argument bundle and the HeightBack in a field.
 * initViews reads the ids back, sets up the adapter and its click handler, subscribes to
 * fittingList on the injected ProductView2Model, and then asks that model to load accessories for
 * product_id. Each list the model emits replaces the grid's contents.
 */
package com.lorrolia.product2;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
public class AcceFragment extends Hilt_AcceFragment {
    @Inject
    ProductView2Model model;
    @Inject
    ProductFitting2Adapter fittingAdapter;
    private String product_id;
    private String model_number;
   /**
    * This optional height callback is stored only in this field and not in the arguments. While it
    * is null, onResume reports nothing.
    */
   private ProductInfo2Activity.HeightBack back;

    public void setBack(ProductInfo2Activity.HeightBack back) {
        this.back = back;
    }

    /**
     * Both ids go into the arguments bundle so that getArguments in initViews can read them. The
     * callback is set directly on the new instance.
     */
    public static AcceFragment newInstance(String pid, String mnum,ProductInfo2Activity.HeightBack back) {
        AcceFragment fragment = new AcceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", pid);
        bundle.putString("model_number", mnum);
        fragment.setArguments(bundle);
        fragment.setBack(back);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (back != null){
            // Report the list height once it has been laid out
            binding.rvFitting.post(()->{
                // The read is posted to the view's queue so that it runs after the pending layout
                // pass. Read directly in onResume, the height could still be 0.
                int height = binding.rvFitting.getHeight();
                Log.e("高度","--------3-----"+height);
                back.upHeight(height);
            });
        }
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // With no arguments, product_id stays null, and that null is what getNVCProductAccessories
        // receives.
        if (bundle != null) {
            product_id = bundle.getString("product_id");
            model_number = bundle.getString("model_number");
        }
        binding.rvFitting.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvFitting.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(10)));
        binding.rvFitting.setAdapter(fittingAdapter);
        // The empty view takes the grid's place while the adapter holds no items, which includes
        // the time before the first list arrives.
        fittingAdapter.setEmptyView(ViewUtil.getEmptyView(getActivity()));
        binding.btnFittingMore.setVisibility(View.GONE);
        fittingAdapter.setOnItemClickListener((adapter, view, position) -> {
            // CODE_CHANGE is the request code for the detail screen. The result reaches onActivityResult,
            // which only hands it to super.
            AccetInfoActivity.newInstance(mContext, fittingAdapter.getItem(position).getId(),Constants.CODE_CHANGE);
        });
        model.fittingList.observe(this, new Observer<List<ProductBean>>() {
            @Override
            public void onChanged(List<ProductBean> productBeans) {
                // setNewData replaces the whole list, so each emission is a full snapshot rather
                // than an append.
                fittingAdapter.setNewData(productBeans);
            }
        });
        model.getNVCProductAccessories(product_id);
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        // Closes the loading indicator after the base class has done its own stop handling.
        dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}

/*
 * Shows brand categories in a vertical list and opens the brand list screen for the tapped entry.
 * initViews wires the menu button, a linear layout with 12dp item spacing, the injected adapter,
 * an empty view and the click handler. initLiveData asks the view model to load the categories and
 * pushes each emitted list into the adapter. Both methods use the injected fields directly, so
 * injection must be done before they run.
 */
package com.dranonix.brand;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.brand.adapter.BrandTypeAdapter;
import com.dranonix.brand.databinding.ActivityBrandBinding;
import com.dranonix.brand.vm.BrandViewModel;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.BrandBean;
import com.dranonix.common.ui.BaseDrawerActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ViewUtil;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BrandActivity extends Hilt_BrandActivity {

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Inject
    BrandTypeAdapter mAdapter;


    @Inject
    BrandViewModel model;

    @Override
    protected void initViews() {
        super.initViews();
        binding.btnMenu.setOnClickListener(new MenuOnClickListener());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12f)));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        // The item at the clicked position is handed to BrandListActivity.newInstance, which
        // receives the context and that brand.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                BrandListActivity.newInstance(mContext, mAdapter.getItem(position));
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The load is requested before observing, but LiveData delivers its latest value once the
        // activity is active, so an early result is not lost.
        model.getCmsTypeList();
        model.brandTypeList.observe(this, new Observer<List<BrandBean>>() {
            @Override
            public void onChanged(List<BrandBean> brandBeans) {
                // setNewData replaces the whole list, and an empty list shows the empty view set
                // in initViews.
                mAdapter.setNewData(brandBeans);
            }
        });
    }
}

/*
 * Shows a horizontal strip of ProductFittingGroup entries above a three-column grid of the
 * selected group's items. initLiveData requests the groups for product_id. When they arrive, the
 * strip is refilled and the grid shows the first group's list. Tapping a group marks it selected
 * and swaps the grid to its list. Tapping a grid item opens ProductFittingInfoActivity with that
 * item's id.
 */
package com.dranonix.product;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.entity.ProductFittingGroup;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.product.adapter.ProductFittingAdapter;
import com.dranonix.product.adapter.ProductFittingGroupAdapter;
import com.dranonix.product.vm.ProductViewModel;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
@Route(path = "/product/ProductFittingActivity")
public class ProductFittingActivity extends Hilt_ProductFittingActivity {
    @Inject
    ProductViewModel model;
    @Autowired
    String product_id;

    @Inject
    ProductFittingAdapter mAdapter;
    @Inject
    ProductFittingGroupAdapter groupAdapter;

    /**
     * Opens this screen for the given product id without asking for a result.
     */
    public static void newInstance(Context context, String productid) {
        ARouter.getInstance().build("/product/ProductFittingActivity").withString("product_id", productid)
                .navigation(context, new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(10)));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));

        binding.rvGroup.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvGroup.setAdapter(groupAdapter);

        binding.btnBack.setOnClickListener(view -> onBackPressed());

        groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Swapping the grid needs no new request, because its items come straight from the
                // tapped group's slist.
                groupAdapter.setSelect(position);
                mAdapter.setNewData(groupAdapter.getItem(position).getSlist());
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductFittingInfoActivity.newInstance(mContext, mAdapter.getItem(position).getId());
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Requested before observing; LiveData replays the latest value to a newly attached
        // observer.
        model.getProductGroupProductG(product_id);
        model.fittingGroupList.observe(this, new Observer<List<ProductFittingGroup>>() {
            @Override
            public void onChanged(List<ProductFittingGroup> productFittingGroups) {
                groupAdapter.setNewData(productFittingGroups);
                // For a null or empty reply the strip gets it as given and the grid keeps its
                // current items. Otherwise the first group's list fills the grid, while setSelect
                // is called only from a tap.
                if (productFittingGroups != null && !productFittingGroups.isEmpty()) {
                    mAdapter.setNewData(productFittingGroups.get(0).getSlist());
                }
            }
        });
    }
}

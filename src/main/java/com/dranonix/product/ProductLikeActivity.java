/*
 * Shows a two-column grid of products similar to the one whose id arrives in the launch intent,
 * and lets the user send a favorite request per row. initLiveData asks the view model for the list
 * and observes it into the adapter. A child click records the row position and calls productFav,
 * and the is_fav observer writes the reply back to that row. isChange records any such update, or
 * a change reported by a detail screen opened from a row, and is returned to the caller as
 * RESULT_OK on back.
 */
package com.dranonix.product;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.product.adapter.ProductAdapter;
import com.dranonix.product.databinding.ActivityProductLikeBinding;
import com.dranonix.product.vm.ProductViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * 相似产品
 */
public class ProductLikeActivity extends Hilt_ProductLikeActivity {

    /**
     * Filled from the intent extra by the autowiring class and passed unchanged to every
     * getProductSame call.
     */
    String product_id;

    @Inject
    ProductViewModel model;
    @Inject
    ProductAdapter mAdapter;

    /**
     * Opens this screen by route with product_id under the same key the autowiring reads; the
     * request code lets the caller match the RESULT_OK set in onBackPressed.
     */
    public static void newInstance(Activity context, String product_id, int REQUEST_CODE) {
        ARouter.getInstance().build("/product/ProductLikeActivity").withString("product_id", product_id)
                .navigation(context, REQUEST_CODE, new LoginNavigationCallback());
    }

    private boolean isChange = false;
    @Override
    protected void initViews() {
        super.initViews();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The 11 dp value is converted to pixels for the spacing between grid cells.
        binding.recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(11)));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // CODE_CHANGE must match the check in onActivityResult, otherwise returning from the
                // detail screen will not reload this list.
                ProductInfoActivity.newInstance(mContext, mAdapter.getItem(position).getId(), Constants.CODE_CHANGE);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is kept in a field because the favorite reply arrives later through
                // the is_fav observer, which updates whichever row is stored here.
                selectPosition = position;
                model.productFav(mAdapter.getItem(position).getId());
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The request is sent before the observer is attached; LiveData hands its latest value to
        // a newly attached observer, so a quick reply is not lost.
        model.getProductSame(product_id);
        model.productSameList.observe(this, new Observer<List<ProductBean>>() {
            @Override
            public void onChanged(List<ProductBean> productBeans) {
                mAdapter.setNewData(productBeans);
            }
        });
        model.is_fav.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String is_fav) {
                // Marks the list as changed so that backing out reports RESULT_OK.
                isChange = true;
                mAdapter.getItem(selectPosition).setIs_fav(is_fav);
                mAdapter.notifyItemChanged(selectPosition);
            }
        });
    }
    private int selectPosition = 0;  //选择 项

    @Override
    public void onBackPressed() {
        // Without a change the result is left at the activity default, RESULT_CANCELED.
        if(isChange){
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A detail screen started with CODE_CHANGE that returns RESULT_OK triggers a reload, and
        // the change is passed on to this screen's own caller.
        if(resultCode==RESULT_OK && requestCode==Constants.CODE_CHANGE){
            isChange = true;
            model.getProductSame(product_id);
        }
    }
}

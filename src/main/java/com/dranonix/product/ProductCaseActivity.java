/*
 * Shows the cases of one product in a two-column grid and lets the user open a case or toggle its
 * favourite. initLiveData requests the product info for product_id, and each reply replaces the
 * grid with its case list. A favourite toggle, or a RESULT_OK return from case detail, sets
 * isChange and reloads the product. onBackPressed then hands RESULT_OK back to the caller.
 */
package com.dranonix.product;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.adapter.GridItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ProductInfo;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.product.adapter.ProductCaseAdapter;
import com.dranonix.product.vm.ProductViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
@Route(path = "/product/ProductCaseActivity")
public class ProductCaseActivity extends Hilt_ProductCaseActivity {
    /**
     * Opens this screen for a result, so the outcome comes back to activity under requestcode.
     */
    public static void newInstance(Activity activity, String product_id, int requestcode) {
        ARouter.getInstance().build("/product/ProductCaseActivity").withString("product_id", product_id)
                .navigation(activity, requestcode, new LoginNavigationCallback());
    }
    /**
     * Filled from the "product_id" extra at injection and read again on every reload.
     */
    @Autowired
    String product_id;

    @Inject
    ProductCaseAdapter caseAdapter;
    @Inject
    ProductViewModel model;

    /**
     * Once set it is never cleared, so any later back press reports RESULT_OK.
     */
    private boolean isChange = false;

    @Override
    protected void initViews() {
        super.initViews();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(11)));
        binding.recyclerView.setAdapter(caseAdapter);
        caseAdapter.setEmptyView(ViewUtil.getEmptyView(this));
        binding.btnBack.setOnClickListener(view -> onBackPressed());
        caseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // CODE_REQUEST: request code of the case detail screen
                ARouter.getInstance().build("/case/CaseInfoActivity")
                        .withString("case_id", caseAdapter.getItem(position).getId())
                        .navigation(mContext, Constants.CODE_REQUEST, new LoginNavigationCallback());
            }
        });
        // A click on an item's child view asks the model to toggle that case's favourite. The
        // refresh arrives through the is_fav observer below.
        caseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                model.caseFav(caseAdapter.getItem(position).getId());
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The request starts before the observers are attached. LiveData delivers its latest value
        // on registration, so a reply that lands first is still shown.
        model.getProductInfo(product_id);
        model.productInfo.observe(this, new Observer<ProductInfo>() {
            @Override
            public void onChanged(ProductInfo info) {
                caseAdapter.setNewData(info.getCase_list());
            }
        });
        model.is_fav.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String r) {
                // Any is_fav emission counts as a change, whatever its string value, and triggers
                // a full reload of the product.
                isChange = true;
                model.getProductInfo(product_id);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Without a change the result is left untouched, which for an Activity defaults to
        // RESULT_CANCELED.
        if (isChange) setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CODE_REQUEST must match the request code used when opening case detail. Any other result is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == Constants.CODE_REQUEST) {
            isChange = true;
            model.getProductInfo(product_id);
        }
    }
}

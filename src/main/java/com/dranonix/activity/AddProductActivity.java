/*
 * Shows products grouped by tag entry and type group, lets the user check items, and returns the
 * checked ones to the caller. It is opened through ARouter with a request code and a
 * LoginNavigationCallback. initLiveData asks the injected AddProductViewModel to load the list and
 * fills the adapter each time addProductBean emits. When the add button is pressed, onClick walks
 * the entry, type and item levels, turns each checked item into an NvcProductBean, and returns the
 * list under "nvmList".
 */
package com.dranonix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.activity.adapter.AddProductAdapter;
import com.dranonix.activity.databinding.ActivityOrderAddProductBinding;
import com.dranonix.activity.vm.AddProductViewModel;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.entity.AddProductBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
@Route(path = "/activity/AddProductActivity")
public class AddProductActivity extends Hilt_AddProductActivity implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    public static void start(Activity activity, int requestCode) {
        ARouter.getInstance().build("/activity/AddProductActivity").navigation(activity, requestCode, new LoginNavigationCallback());
    }

    @Inject
    AddProductViewModel model;

    @Override
    protected int getStatusBarColor() {
        return getColor(R.color.white);
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.addProductRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.btnAddProduct.setOnClickListener(this);
    }

    AddProductAdapter adapter;

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The request starts before the observer is registered; LiveData still hands its latest
        // value to the observer once the activity is active.
        model.getNVCProductByTagList();
        model.addProductBean.observe(this, addProductBean -> {
            // Each emission replaces the whole list, so check marks on the old items are dropped.
            adapter.setNewData(addProductBean.getList());
        });
        adapter = new AddProductAdapter();
        binding.addProductRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add_product) {
            List<AddProductBean.ListBean> list = adapter.getData();
            List<AddProductAdapter.NvcProductBean> nvcProductBeanList = new ArrayList<>();
            // Only items whose isCheck is true are collected, kept in display order across all
            // entries and type groups.
            for (AddProductBean.ListBean addProductBean : list) {
                List<AddProductBean.ListBean.TypeListBean> typeListBeanList = addProductBean.getType_list();
                for (AddProductBean.ListBean.TypeListBean typeListBean : typeListBeanList) {
                    List<AddProductBean.ListBean.TypeListBean.SListBean> sListBeanList = typeListBean.getSlist();
                    for (AddProductBean.ListBean.TypeListBean.SListBean sListBean : sListBeanList) {
                        if (sListBean.isCheck()) {
                            AddProductAdapter.NvcProductBean nvcProductBean = new AddProductAdapter.NvcProductBean();
                            nvcProductBean.setNvc_product_id(sListBean.getId());
                            // The count is turned into a string by concatenation, so 3 becomes
                            // "3".
                            nvcProductBean.setNum("" + sListBean.getProductCount());
                            nvcProductBean.setName(sListBean.getProduct_name());
                            nvcProductBean.setPreview(sListBean.getPreview());
                            nvcProductBeanList.add(nvcProductBean);
                        }
                    }
                }
            }
            Intent intent = new Intent();
            // The cast holds because the list is an ArrayList. When nothing is checked, an empty
            // list is still returned with RESULT_OK.
            intent.putParcelableArrayListExtra("nvmList", (ArrayList<? extends Parcelable>) nvcProductBeanList);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}

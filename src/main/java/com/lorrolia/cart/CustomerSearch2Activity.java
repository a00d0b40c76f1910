/*
 * Lets the user pick a saved customer by typing part of a name or phone number. newInstance opens
 * the screen through ARouter with a request code, so the chosen id comes back to the opener's
 * result handler. initLiveData asks the view model for the customer list and caches each emission
 * in allList. The text watcher stores the query. Both paths end in upData, which rebuilds the
 * adapter's rows from allList and searchTxt. The view model and adapter are injected before
 * onCreate runs, so initViews and initLiveData can use them.
 */
package com.lorrolia.cart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrolia.cart.adapter.CustomerCheckAdapter;
import com.lorrolia.cart.vm.CartViewModel;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.CustomerBean;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.interceptor.LoginNavigationCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 保存到客户：搜索客户
 * Filters the loaded customers by name or phone on each keystroke; the one tapped goes back to the
 * opener as the "customerId" extra.
 */
@AndroidEntryPoint
public class CustomerSearch2Activity extends Hilt_CustomerSearch2Activity {

    @Inject
    CartViewModel model;
    @Inject
    CustomerCheckAdapter mAdapter;

    /**
     * Local cache of the last list the view model emitted. It is never null and is replaced as a
     * whole on each emission.
     */
    private List<CustomerBean> allList = new ArrayList<>();
    /**
     * Null until the first keystroke. It is stored in lower case so that name matching ignores
     * case.
     */
    private String searchTxt;

    public static void newInstance(Activity activity, int requestCode) {
        ARouter.getInstance().build("/cart/CustomerSearch2Activity")
                .navigation(activity, requestCode, new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.tvTitle.setText("搜索客户");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(
                new LinearItemDecoration(LinearLayoutManager.VERTICAL,
                        2, Color.parseColor("#eeeeee")));
        binding.recyclerView.setAdapter(mAdapter);
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        // position indexes the filtered list now held by the adapter, so the id returned is that
        // of the row shown on screen, not an index into allList.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("customerId", mAdapter.getItem(position).getId());
            setResult(RESULT_OK, intent);
            finish();
        });
        binding.edtSearch.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                searchTxt = s.toString().toLowerCase();
                upData();
            }
        });
    }

    /**
     * Shows nothing until there is a query; then the customers whose name or phone contains it.
     */
    private void upData() {
        if (TextUtils.isEmpty(searchTxt) || allList.isEmpty()) {
            mAdapter.setNewData(null);
        } else {
            List<CustomerBean> list = new ArrayList<>();
            for (CustomerBean bean : allList) {
                // Example: the query "shop" matches a name "Shop A" after lowercasing, and "138"
                // matches a phone "13812345678". Phones are compared as stored. A bean whose name
                // and phone are both empty never matches.
                if ((!TextUtils.isEmpty(bean.getCustomer_name()) && bean.getCustomer_name().toLowerCase().contains(searchTxt))
                        || (!TextUtils.isEmpty(bean.getCustomer_tel()) && bean.getCustomer_tel().contains(searchTxt))) {
                    list.add(bean);
                }
            }
            mAdapter.setNewData(list);
        }
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.getCustomerList("", "", "");
        model.customerList.observe(this, customerBeans -> {
            // Clearing first makes a later emission replace the cache instead of appending to it.
            // A null emission leaves the cache empty.
            allList.clear();
            if (customerBeans != null) {
                allList.addAll(customerBeans);
            }
            // Re-filters with the current query, so text typed before the list arrived takes
            // effect once the list loads.
            upData();
        });
    }
}

/*
 * Shows a searchable list of customers for one level. The full list for level_id is requested at
 * start and kept in allList, and upData filters it by the typed text into the adapter. Both a text
 * edit and a new list delivery rerun the same filter. A successful return from a customer's info
 * screen reloads the list.
 */
package com.dranonix.mine.activity.customer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CustomerBean;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.CustomerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomerSearchActivity extends Hilt_CustomerSearchActivity {

    /**
     * Set from the Intent extras by the injector before initViews runs; level_id selects which
     * customers getCustomerList loads.
     */
    String level_id;
    String title;

    @Inject
    CustomerViewModel model;
    @Inject
    CustomerAdapter mAdapter;

    /**
     * Last complete list delivered by the model; upData never changes it, only filters copies of
     * it.
     */
    private List<CustomerBean> allList = new ArrayList<>();
    private String searchTxt;

    /**
     * The request code lets the caller receive the RESULT_OK set in onBackPressed.
     */
    public static void newInstance(Activity activity, String id, String title, int requestCode) {
        ARouter.getInstance().build("/mine/CustomerSearchActivity")
                .withString("level_id", id)
                .withString("title", title)
                .navigation(activity, requestCode, new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(
                new LinearItemDecoration(LinearLayoutManager.VERTICAL,
                        2, Color.parseColor("#eeeeee")));
        binding.recyclerView.setAdapter(mAdapter);

        binding.btnBack.setOnClickListener(v -> onBackPressed());
        // Request code CODE_REQUEST is matched in onActivityResult, so a successful return from the info
        // screen reloads the list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CustomerInfoActivity.newInstance(mContext, mAdapter.getItem(position).getId(), Constants.CODE_REQUEST);
        });
        binding.edtSearch.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                // Lowercased here because upData also lowercases both names, so matching ignores
                // case.
                searchTxt = s.toString().toLowerCase();
                upData();
            }
        });
    }

    private void upData() {
        // Empty text clears the list instead of showing every customer, so nothing appears until
        // the user types.
        if (TextUtils.isEmpty(searchTxt) || allList.isEmpty()) {
            mAdapter.setNewData(null);
        } else {
            List<CustomerBean> list = new ArrayList<>();
            for (CustomerBean bean : allList) {
                // A bean matches if either name contains the text: typing "Ab" gives "ab", which
                // matches a customer_name of "Cab Shop".
                if (bean.getCustomer_name().toLowerCase().contains(searchTxt) || bean.getRealname().toLowerCase().contains(searchTxt)) {
                    list.add(bean);
                }
            }
            mAdapter.setNewData(list);
        }
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        binding.tvTitle.setText(title);

        // The observer below refills allList and refilters with the current searchTxt, so a reload
        // keeps the visible results in step with the typed text.
        model.getCustomerList(level_id, "", "");
        model.customerList.observe(this, new Observer<List<CustomerBean>>() {
            @Override
            public void onChanged(List<CustomerBean> customerBeans) {
                allList.clear();
                allList.addAll(customerBeans);
                upData();
            }
        });

    }

    /**
     * Starts true and is only ever set to true, so every back press sets RESULT_OK.
     */
    private boolean isChange = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Constants.CODE_REQUEST:
                if (resultCode == RESULT_OK) {
                    isChange = true;
                    model.getCustomerList(level_id, "", "");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (isChange) {
            setResult(RESULT_OK);
        }
        // setResult must run before the activity finishes here, or the caller would not receive
        // it.
        super.onBackPressed();
    }
}

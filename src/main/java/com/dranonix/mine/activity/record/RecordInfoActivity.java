/*
 * Shows one customer record: its name, number and new or old customer flag, a list of the record's
 * item groups, and the customer's phone, name and sex. The record_id and customer_id extras are
 * copied into fields, and initLiveData requests the record and the customer by those ids from the
 * injected CustomerViewModel. Two LiveData observers fill the views and keep the latest beans in
 * info and customerBean. The edit button forwards these beans to the edit page, and an OK result
 * from that page sends both requests again.
 */
package com.dranonix.mine.activity.record;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CustomerBean;
import com.dranonix.common.entity.RecordBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.RecordInfoAdapter;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@Route(path = "/mine/RecordInfoActivity")
@AndroidEntryPoint
public class RecordInfoActivity extends Hilt_RecordInfoActivity {

    /**
     * Filled from launch extras with the same key names, which newInstance sets.
     */
    @Autowired
    String record_id,customer_id;

    @Inject
    CustomerViewModel model;

    @Inject
    RecordInfoAdapter mAdapter;

    private RecordBean info;

    CustomerBean customerBean;

    /**
     * Opens this screen for a result through the router, so the caller's onActivityResult receives
     * requestCode when it closes.
     */
    public static void newInstance(Activity context,String customer_id,String record_id,int requestCode) {
        ARouter.getInstance().build("/mine/RecordInfoActivity")
                .withString("customer_id",customer_id)
                .withString("record_id",record_id)
                .navigation(context,requestCode,new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(1,2, Color.parseColor("#F2F3F5")));
        binding.recyclerView.setAdapter(mAdapter);

        binding.btnBack.setOnClickListener(view -> {
            onBackPressed();
        });

        // customer_id is sent as "" until customerInfo has delivered. customerRecordBean is the
        // last record received, or null before the first one. Request code CODE_REQUEST must match the
        // check in onActivityResult.
        binding.btnEidt.setOnClickListener(view -> {
            ARouter.getInstance().build("/mine/RecordCustomerEditActivity")
                    .withString("record_id",record_id)
                    .withString("customer_id",customerBean != null ? customerBean.getCustomer_id() : "")
                    .withSerializable("customerRecordBean",info)
                    .navigation(mContext, Constants.CODE_REQUEST,new LoginNavigationCallback());
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // Both requests are sent one after the other without waiting; each observer below handles
        // its own reply, so either part of the screen may fill first.
        model.getCustomerRecord(record_id);

        model.getCustomerInfo(customer_id);

        model.recordInfo.observe(this, new Observer<RecordBean>() {
            @Override
            public void onChanged(RecordBean bean) {
                // Kept so the edit button can forward the latest record.
                info = bean;
                binding.tvRealname.setText(info.getRealname());
                binding.tvNum.setText(info.getNum());
                // An is_new_customer of exactly "1" shows 新客户 (new customer); any other value,
                // including null, shows 老客户 (old customer).
                binding.tvCustomerType.setText(TextUtils.equals("1",info.getIs_new_customer()) ? "新客户" : "老客户");
                // Each delivery replaces the whole list with the record's item groups rather than
                // appending.
                mAdapter.setNewData(info.getCustomer_item_group());
            }
        });

        model.customerInfo.observe(this, new Observer<CustomerBean>() {
            @Override
            public void onChanged(CustomerBean customerBean) {
                // The field is qualified with the outer class because the parameter of the same
                // name hides it.
                RecordInfoActivity.this.customerBean = customerBean;
                binding.tvCustomerTel.setText(customerBean.getCustomer_tel());
                binding.tvCustomerName.setText(customerBean.getCustomer_name());
                // A customer_sex of exactly "1" shows 男 (male); any other value, null included,
                // shows 女 (female).
                binding.tvCustomerSex.setText(TextUtils.equals("1",customerBean.getCustomer_sex()) ? "男":"女");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CODE_REQUEST comes from the edit button. After a RESULT_OK return, both record and customer are
        // reloaded so the header and list refresh together.
        if (resultCode == RESULT_OK && requestCode == Constants.CODE_REQUEST) {
            model.getCustomerRecord(record_id);
            model.getCustomerInfo(customer_id);
        }
    }
}

/*
 * Shows the follow-up records of one customer named in the launch Intent and lets the owning user
 * add new ones. initViews binds the list to CustomerViewModel.customerRecode, switches between an
 * empty layout and the list, and sends the info and record requests. initLiveData keeps the latest
 * CustomerBean with its ids forced to customer_id. Tapping a record marks it read and opens
 * RecordBrowseNewActivity, the add buttons pass the customer id to RecordManager, and a
 * CODE_REQUEST result with RESULT_OK reloads the list.
 */
package com.dranonix.mine.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CustomerBean;
import com.dranonix.common.entity.CustomerRecode;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.manager.RecordManager;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.activity.recordNew.RecordBrowseNewActivity;
import com.dranonix.mine.adapter.NewCustomerRecordAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 客户跟进纪录
 */
public class CustomerRecordActivity extends Hilt_CustomerRecordActivity {

    private String customer_id;
    /**
     * Id of the user the customer belongs to; it is compared with the logged-in user to decide
     * whether the add buttons show.
     */
    String docUserId="";
    @Inject
    CustomerViewModel model;
    NewCustomerRecordAdapter mAdapter;
    /**
     * The last non-null customer info delivered by customerInfo; only the observer in initLiveData
     * writes it.
     */
    CustomerBean customerBean;

    public static void newInstance(Context context, String id, String docUserId) {
        Intent intent = new Intent(context, CustomerRecordActivity.class);
        intent.putExtra("customer_id", id);
        intent.putExtra("docUserId",docUserId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();

        customer_id = getIntent().getStringExtra("customer_id");
        docUserId=getIntent().getStringExtra("docUserId");
        mAdapter = new NewCustomerRecordAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12)));
        binding.recyclerView.setAdapter(mAdapter);


        String user_id = LoginManager.get().getLoginBean().getUser_id();
        // Example: docUserId "15" with a logged-in id of "15" gives true, and any other login id
        // gives false.
        boolean isMine = !docUserId.isEmpty() && docUserId.equals(user_id);
        model.customerRecode.observe(this, new Observer<List<CustomerRecode>>() {
            @Override
            public void onChanged(List<CustomerRecode> list) {
                // The loading indicator shown before the requests is closed on every delivery,
                // whether or not the list has data.
                dismissLoading();
                if (list == null || list.size() == 0) {
                    binding.llNull.setVisibility(View.VISIBLE);
                    binding.llData.setVisibility(View.GONE);
                } else {
                    binding.llNull.setVisibility(View.GONE);
                    binding.llData.setVisibility(View.VISIBLE);
                    mAdapter.setSize(list.size());
                    mAdapter.setNewData(list);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped record is reported through getCustomerRecord and its in-memory item
                // gets readrecord "1"; notifyDataSetChanged then rebinds the rows so the change
                // shows without another list request.
                model.getCustomerRecord(mAdapter.getItem(position).getId());
                mAdapter.getItem(position).setReadrecord("1");
                RecordBrowseNewActivity.newInstance(mContext, mAdapter.getItem(position));
                mAdapter.notifyDataSetChanged();
            }
        });
        // 录音中不显示底部的添加按钮
        if (RecordManager.get().getRecordTime() > 0) {
            RecordManager.get().showRecordingLayout(true);
            binding.cvAdd.setVisibility(View.GONE);
            binding.llNullAdd.setVisibility(View.GONE);
        } else {
            // When no recording is running, both add buttons show only for the owning user.
            binding.cvAdd.setVisibility(isMine ? View.VISIBLE : View.GONE);
            binding.llNullAdd.setVisibility(isMine ? View.VISIBLE : View.GONE);
        }
        initClick();

        // Two requests go out together: the customer info feeds customerInfo, and the record list
        // feeds the observer registered above.
        showLoading("");
        model.getCustomerInfo(customer_id);
        model.getCustomerRecordBytCustomerIDV2(customer_id, "");
    }


    private void initClick() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        // Both add buttons do the same thing: they give RecordManager this customer id,
        // is_new_customer "2" and the caller tag "CustomerRecordActivity" before opening the edit
        // screen.
        binding.cvAdd.setOnClickListener(view -> {
            RecordManager.get().setCustomerId(customer_id);
            RecordManager.get().setIs_new_customer("2");
            RecordManager.get().toRecordCustomerEditActivity("CustomerRecordActivity");
        });
        binding.llNullAdd.setOnClickListener(v -> {
            RecordManager.get().setCustomerId(customer_id);
            RecordManager.get().setIs_new_customer("2");
            RecordManager.get().toRecordCustomerEditActivity("CustomerRecordActivity");
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.customerInfo.observe(this, new Observer<CustomerBean>() {
            @Override
            public void onChanged(CustomerBean customerBean) {
                // Null deliveries are ignored, so an earlier customerBean is kept.
                if (customerBean == null) return;
                CustomerRecordActivity.this.customerBean = customerBean;
                // Both customer_id and id are overwritten with the id this screen was opened with.
                CustomerRecordActivity.this.customerBean.setCustomer_id(customer_id);
                CustomerRecordActivity.this.customerBean.setId(customer_id);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The record list is reloaded only for request CODE_REQUEST with RESULT_OK.
        if (requestCode == Constants.CODE_REQUEST && resultCode == RESULT_OK) {
            model.getCustomerRecordBytCustomerIDV2(customer_id, "");
        }
    }
}

/*
 * A fragment that lists one customer's records, with the customer id passed in its arguments by
 * newInstance. initViews binds the adapter to CustomerViewModel.customerRecode. The first
 * onFragmentLoad sends the record request, and isFirst stops later loads from repeating it. A
 * CODE_REQUEST result with RESULT_OK sets isFirst again and may reload at once; tapping a record
 * opens RecordBrowseActivity with its id.
 */
package com.dranonix.mine.activity.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CustomerRecode;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.activity.record.RecordBrowseActivity;
import com.dranonix.mine.adapter.CustomerRecordAdapter;

import java.util.List;

import javax.inject.Inject;

public class CustomerRecordFragment extends Hilt_CustomerRecordFragment {

    @Inject
    CustomerViewModel model;
    @Inject
    CustomerRecordAdapter mAdapter;

    private String customer_id;

    /**
     * True until the first load request goes out; set back to true after a successful result so
     * the next onFragmentLoad fetches again.
     */
    private boolean isFirst = true;

    public static CustomerRecordFragment newInstance(String customer_id) {
        CustomerRecordFragment frag = new CustomerRecordFragment();
        Bundle bt = new Bundle();
        // Stored with putSerializable but read back with getString; a String value returns either
        // way.
        bt.putSerializable("customer_id", customer_id);
        frag.setArguments(bt);
        return frag;
    }

    @Override
    protected void initViews() {
        super.initViews();

        customer_id = getArguments().getString("customer_id");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12)));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(mContext));

        // The observer follows the host activity's lifecycle rather than the fragment's.
        model.customerRecode.observe(getActivity(), new Observer<List<CustomerRecode>>() {
            @Override
            public void onChanged(List<CustomerRecode> customerRecodes) {
                mAdapter.setNewData(customerRecodes);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RecordBrowseActivity.newInstance(mContext, mAdapter.getItem(position).getId());
            }
        });
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
        if (isFirst) {
            isFirst = false;
            model.getCustomerRecordBytCustomerIDV2(customer_id, "");
        }
    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        // Any loading indicator is hidden when the fragment stops loading.
        dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.CODE_REQUEST && resultCode == Activity.RESULT_OK) {
            isFirst = true;
            // The request is sent at once only under this visibility condition; because isFirst
            // stays true, the next onFragmentLoad sends it again.
            if (getUserVisibleHint() && !isVisibleStateUP) {
                model.getCustomerRecordBytCustomerIDV2(customer_id, "");
            }
        }
    }
}

/*
 * First tab of the customer screen. It shows the real name, a new-or-returning label and the
 * customer's item groups, fetched the first time the tab loads. customer_id travels through the
 * arguments Bundle from newInstance to initViews. The customerInfo observer renders each non-null
 * result. isFirst allows one fetch per load, and an OK CODE_REQUEST result forwarded by the host
 * resets it.
 */
package com.dranonix.mine.activity.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CustomerBean;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.CustomerInfoAdapter;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CustomerInfoFragment extends Hilt_CustomerInfoFragment {

    @Inject
    CustomerViewModel model;
    @Inject
    CustomerInfoAdapter mAdapter;

    private String customer_id;

    public static CustomerInfoFragment newInstance(String customer_id) {
        CustomerInfoFragment fragment = new CustomerInfoFragment();
        Bundle bundle = new Bundle();
        // The value is a String, so the getString call in initViews reads it back unchanged.
        bundle.putSerializable("customer_id", customer_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Keeps the first onFragmentLoad from fetching twice; a CODE_REQUEST OK result resets it so the next
     * load fetches again.
     */
    private boolean isFirst = true;

    @Override
    protected void initViews() {
        super.initViews();

        // Arguments exist only when the fragment was created through newInstance. Without them,
        // getArguments() returns null and this line throws.
        customer_id = getArguments().getString("customer_id");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12)));
        binding.recyclerView.setAdapter(mAdapter);

        model.customerInfo.observe(this, new Observer<CustomerBean>() {
            @Override
            public void onChanged(CustomerBean customerBean) {
                if (customerBean == null) {
                    return;
                }
                binding.tvRealname.setText(customerBean.getRealname());

                List<CustomerBean.RecordBean> list = customerBean.getList();
                // Two or more records mark a returning customer. For example, one record, an empty
                // list or a null list all show the new-customer label.
                if (list != null && list.size() >= 2) {
                    binding.tvCustomerType.setText("老客户");
                } else {
                    binding.tvCustomerType.setText("新客户");
                }
                mAdapter.setNewData(customerBean.getCustomer_item_group());
            }
        });
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
        if (isFirst) {
            isFirst = false;
            model.getCustomerInfo(customer_id);
        }
    }


    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.CODE_REQUEST && resultCode == Activity.RESULT_OK) {
            isFirst = true;
            // When this immediate fetch is skipped, the reset isFirst makes the next
            // onFragmentLoad fetch instead.
            if (getUserVisibleHint() && !isVisibleStateUP) {
                model.getCustomerInfo(customer_id);
            }
        }
    }

}

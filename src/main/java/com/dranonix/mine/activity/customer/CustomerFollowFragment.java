/*
 * Shows a customer's follow-up records. newInstance stores the customer id in the arguments;
 * initViews reads it, sets up the list and binds the adapter to the view model's followList
 * LiveData. The first onFragmentLoad starts the fetch, and later loads do not fetch again. After
 * that, only a successful CODE_REQUEST result refetches. Stopping a load dismisses the loading
 * indicator.
 */
package com.dranonix.mine.activity.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.base.MBaseFragment;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.FollowInfo;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.FollowAdapter;
import com.dranonix.mine.databinding.FragmentCustomerFollowBinding;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 跟进记录
 */
@AndroidEntryPoint
public class CustomerFollowFragment extends Hilt_CustomerFollowFragment {

    public static CustomerFollowFragment newInstance(String customer_id) {
        CustomerFollowFragment fragment = new CustomerFollowFragment();
        Bundle bundle = new Bundle();
        // Stored with putSerializable but read back with getString, which works because the value
        // is a String.
        bundle.putSerializable("customer_id", customer_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    CustomerViewModel model;
    @Inject
    FollowAdapter mAdapter;
    private String customer_id;

    /**
     * Makes onFragmentLoad fetch only once per fragment instance, not on every return to this
     * fragment.
     */
    private boolean isFirst = true;

    @Override
    protected void initViews() {
        super.initViews();
        Bundle args = getArguments();
        // Needs the arguments set by newInstance; if getArguments returns null, this line throws.
        customer_id = args.getString("customer_id");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12.0F)));
        binding.recyclerView.setAdapter(mAdapter);
        // Shown in place of the rows when the list holds no records.
        mAdapter.setEmptyView(ViewUtil.getEmptyView(mContext));

        // The fragment itself is the lifecycle owner, and each emitted list replaces the adapter's
        // data entirely.
        model.followList.observe(this, new Observer<List<FollowInfo>>() {
            @Override
            public void onChanged(List<FollowInfo> followInfos) {
                mAdapter.setNewData(followInfos);
            }
        });
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
        if (isFirst) {
            isFirst = false;
            model.getCustomerFollowRecordV2(customer_id);
        }
    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        dismissLoading();
    }

    /**
     * Refetches only for request code CODE_REQUEST with RESULT_OK, so the launching screen must use the
     * same code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 返回成功后刷新跟进记录
        if (requestCode == Constants.CODE_REQUEST && resultCode == Activity.RESULT_OK) {
            model.getCustomerFollowRecordV2(customer_id);
        }
    }
}

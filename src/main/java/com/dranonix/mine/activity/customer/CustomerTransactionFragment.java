/*
 * Lists a customer's follow-up orders in a fragment. The customer id travels in the arguments
 * bundle and is read back in initViews, where the list, its empty view and the model observer are
 * set up. The first onFragmentLoad starts the request, and the observer swaps the returned list
 * into the adapter. A child click on a row passes that row's deal image path to ShowImageActivity.
 */
package com.dranonix.mine.activity.customer;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.FollowOrder;
import com.dranonix.common.ui.ShowImageActivity;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.CustomerTransactionAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomerTransactionFragment extends Hilt_CustomerTransactionFragment {

    @Inject
    CustomerViewModel model;
    @Inject
    CustomerTransactionAdapter mAdapter;

    private String customer_id;
    /**
     * Ensures the order request is sent only on the first onFragmentLoad, not each time the
     * fragment becomes visible again.
     */
    private boolean isFirst = true;

    public static CustomerTransactionFragment newInstance(String id) {

        CustomerTransactionFragment fragment = new CustomerTransactionFragment();
        Bundle bundle = new Bundle();
        // Stored with putSerializable but read back with getString; this works because the value
        // is a String.
        bundle.putSerializable("customer_id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();

        customer_id = getArguments().getString("customer_id");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(12)));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(mContext));

        // Registered before any request is made, so the first delivery from
        // getFollowFinOrderRecord is not missed.
        model.followOrder.observe(this, new Observer<List<FollowOrder>>() {
            @Override
            public void onChanged(List<FollowOrder> followOrders) {
                mAdapter.setNewData(followOrders);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FollowOrder order = mAdapter.getItem(position);
                String path = order.getDeal_img_path();
                // The viewer takes a list, so the single image path is wrapped and opened at index
                // 0.
                ArrayList<String> list = new ArrayList<>();
                list.add(path);
                ShowImageActivity.newIntent(list, 0, false);
            }
        });
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();

        if (isFirst) {
            isFirst = false;
            model.getFollowFinOrderRecord(customer_id);
        }
    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        // Clears any loading indicator still showing when the fragment stops loading.
        dismissLoading();
    }
}

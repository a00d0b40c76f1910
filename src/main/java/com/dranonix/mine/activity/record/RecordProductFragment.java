/*
 * Lists the products attached to one record in a page fragment that takes the record id from its
 * arguments. The record is requested from the CustomerViewModel only on the first page load, and
 * each recordInfo delivery replaces the list with the record's product_list. Tapping a row opens
 * the product page. Tapping a row's child view calls productFav, and the is_fav reply triggers
 * another record fetch so the list redraws. An OK result from the product page also fetches the
 * record again.
 */
package com.dranonix.mine.activity.record;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.RecordBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.RecordProductAdapter;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RecordProductFragment extends Hilt_RecordProductFragment {


    /**
     * The String stored with putSerializable is read back with getString in initViews, since the
     * value under that key is still a String.
     */
    public static RecordProductFragment newInstance(String record_id){
        RecordProductFragment fragment = new RecordProductFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("record_id",record_id);
        fragment.setArguments( bundle );
        return fragment;
    }

    private String record_id;

    @Inject
    CustomerViewModel model;

    @Inject
    RecordProductAdapter mAdapter;

    /**
     * Guards onFragmentLoad so the first record request happens once per fragment instance; later
     * refreshes come only from is_fav and onActivityResult.
     */
    private boolean isFirst = true;

    @Override
    protected void initViews() {
        super.initViews();

        // getString returns null when the key is absent, and the later record requests then pass
        // null.
        record_id = getArguments().getString("record_id");

        binding.llContent.setBackgroundColor(Color.WHITE);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(1,2, Color.parseColor("#eeeeee")));
        binding.recyclerView.setAdapter(mAdapter);

        mAdapter.setEmptyView(ViewUtil.getEmptyView(mContext));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Request code CODE_REQUEST matches onActivityResult, so the record reloads when the
                // product page returns RESULT_OK.
                ARouter.getInstance().build("/product/ProductInfoActivity")
                        .withString("product_id",mAdapter.getItem(position).getId())
                        .navigation(mContext, Constants.CODE_REQUEST, new LoginNavigationCallback());
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only sends the product id to productFav; the list changes only when is_fav
                // delivers and the observer below refetches the record.
                model.productFav(mAdapter.getItem(position).getId());
            }
        });

        model.recordInfo.observe(this, new Observer<RecordBean>() {
            @Override
            public void onChanged(RecordBean bean) {
                // Each delivery replaces the whole list with the record's product_list.
                mAdapter.setNewData(bean.getProduct_list());
            }
        });

        model.is_fav.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The delivered string is not inspected: any is_fav value causes a full record
                // refetch, which redraws the product list through recordInfo.
                model.getCustomerRecord(record_id);
            }
        });
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
        // Traced: the first load sees true, sets it false and fetches; each later load sees false
        // and sends nothing.
        if (isFirst) {
            isFirst = false;
            model.getCustomerRecord(record_id);
        }
    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        // Calls dismissLoading whenever the page stops loading, whether or not the record request
        // has replied.
        dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.CODE_REQUEST && resultCode == Activity.RESULT_OK) {
            model.getCustomerRecord(record_id);
        }
    }
}

/*
 * Shows a list of member applications for review, filtered by a type string passed in as a
 * fragment argument, and opens the detail screen for a tapped row. Hilt supplies the view model
 * and the adapter. initViews sets up the RecyclerView and subscribes the adapter to
 * model.verifyList, so each later fetch replaces the rows. The first fetch waits until
 * onFragmentLoad runs. A second fetch happens only when the detail screen returns RESULT_OK for
 * CODE_REQUEST.
 */
package com.dranonix.mine.activity.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.VerifyBean;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.mine.adapter.VerifyAdapter;
import com.dranonix.mine.databinding.FragmentVerifyBinding;
import com.dranonix.mine.vm.UserViewModel;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 说明：审核列表
 */
@AndroidEntryPoint
public class VerifyFragment extends Hilt_VerifyFragment {
    @Inject
    UserViewModel model;
    @Inject
    VerifyAdapter mAdapter;

    /**
     * Defaults to "1" and is overwritten from the "type" argument in initViews. If arguments exist
     * but hold no "type" key, getString returns null, and null is what gets sent to the fetch.
     */
    private String type = "1";
    /**
     * Makes onFragmentLoad fetch the list only once per fragment instance, not every time the page
     * becomes visible again.
     */
    private boolean isFirst = true;

    /**
     * Puts type under the "type" key that initViews reads back. Because it travels in the
     * arguments bundle, the value is still there after the system recreates the fragment.
     */
    public static VerifyFragment newInstance(String type) {
        VerifyFragment fragment = new VerifyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(10)));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VerifyBean data = mAdapter.getItem(position);
                // CODE_REQUEST must match the request code checked in onActivityResult.
                VerifyInfoActivity.newInstance(mContext, data.getId(), Constants.CODE_REQUEST);
            }
        });
        // The fragment is the lifecycle owner of this subscription. setNewData replaces all rows,
        // and the empty view set above appears when the new list is empty.
        model.verifyList.observe(this, new Observer<List<VerifyBean>>() {
            @Override
            public void onChanged(List<VerifyBean> bean) {
                mAdapter.setNewData(bean);
            }
        });
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
        if (isFirst) {
            isFirst = false;
            // Clearing isFirst before the request means a later reload only happens through
            // onActivityResult.
            model.getCheckMemberlist(type);
        }
    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        // Hides any loading indicator when the page leaves view, so it does not stay up over
        // another page.
        dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from VerifyInfoActivity reloads, using the same type, so an
        // entry whose status changed picks up its new state.
        if (requestCode == Constants.CODE_REQUEST && resultCode == Activity.RESULT_OK) {
            model.getCheckMemberlist(type);
        }
    }
}

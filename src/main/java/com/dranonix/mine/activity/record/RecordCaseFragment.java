/*
 * Shows the case list of one browsing record and lets the user open a case or toggle its
 * favourite. newInstance puts record_id in the arguments bundle, and initViews reads it back
 * before wiring the list. The injected CustomerViewModel loads the record the first time the tab
 * is shown, and recordInfo feeds its case_list to the adapter. Any is_fav emission reloads the
 * record. So does a successful CODE_REQUEST result that the activity forwards to this tab.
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
import com.dranonix.common.databinding.LayoutListBinding;
import com.dranonix.common.entity.RecordBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.RecordCaseAdapter;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RecordCaseFragment extends Hilt_RecordCaseFragment<LayoutListBinding> {

    @Inject
    CustomerViewModel model;

    @Inject
    RecordCaseAdapter mAdapter;

    private String record_id;
    /**
     * Set to false after the first load so that later tab switches do not refetch.
     */
    private boolean isFirst = true;

    public static RecordCaseFragment newInstance(String record_id) {
        RecordCaseFragment detailProductFragment = new RecordCaseFragment();
        Bundle args = new Bundle();
        // Stored with putSerializable and read back with getString; a String value works with
        // both.
        args.putSerializable("record_id", record_id);
        detailProductFragment.setArguments(args);
        return detailProductFragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // getArguments is expected to hold the bundle set by newInstance.
        record_id = getArguments().getString("record_id");
        binding.llContent.setBackgroundColor(Color.WHITE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Draws a thin divider between rows in #eeeeee.
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(1, 2, Color.parseColor("#eeeeee")));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Started through the activity with CODE_REQUEST. RecordBrowseActivity forwards the result
                // to the current tab.
                ARouter.getInstance()
                        .build("/case/CaseInfoActivity")
                        .withString("case_id", mAdapter.getItem(position).getId())
                        .navigation(getActivity(), Constants.CODE_REQUEST,new LoginNavigationCallback());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the favourite for the tapped item's case id; the result arrives through
                // is_fav.
                model.caseFav(mAdapter.getItem(position).getId());
            }
        });
        // This observer uses the fragment as lifecycle owner, while the is_fav observer below uses
        // the view lifecycle owner.
        model.recordInfo.observe(this, new Observer<RecordBean>() {
            @Override
            public void onChanged(RecordBean recordBean) {
                mAdapter.setNewData(recordBean.getCase_list());
            }
        });
        model.is_fav.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Reloads whatever the emitted value is, so the list shows the changed favourite
                // state.
                model.getCustomerRecord(record_id);
            }
        });
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
        // Loads on the first show only. Later reloads come from favourite changes or a CODE_REQUEST
        // result.
        if (isFirst) {
            isFirst = false;
            model.getCustomerRecord(record_id);
        }
    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        // Hides the loading indicator when the tab stops loading, for example when the user
        // switches tabs while a request is still running.
        dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.CODE_REQUEST && resultCode == Activity.RESULT_OK) {
            // Reloads the same record so a change made on the case screen shows in the list.
            model.getCustomerRecord(record_id);
        }
    }
}

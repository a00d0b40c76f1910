/*
 * Case tab of the record browser: it lists the cases held in the CustomerRecode passed as an
 * argument and makes no request of its own. The list is set once in initViews, so it shows what
 * the record held when the screen opened. Tapping a row opens the case detail route for that
 * case's id. The route is started from the host activity so that a result can come back through
 * it.
 */
package com.dranonix.mine.activity.recordNew;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.base.BaseLayoutIndicatorFragment;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.databinding.LayoutListBinding;
import com.dranonix.common.entity.CustomerRecode;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.RecordCaseNewAdapter;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RecordCaseNewFragment extends Hilt_RecordCaseNewFragment {


    /**
     * Stores the record in the fragment's arguments so it is still there if the system recreates
     * the fragment; initViews reads it back under the same key.
     */
    public static RecordCaseNewFragment newInstance(CustomerRecode customerRecode) {
        RecordCaseNewFragment fragment = new RecordCaseNewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("customerRecode", customerRecode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    CustomerViewModel model;

    @Inject
    RecordCaseNewAdapter mAdapter;

    private boolean isFirst = true;

    CustomerRecode customerRecode;
    @Override
    protected void initViews() {
        super.initViews();
        // getArguments returns a bundle only when the fragment was built through newInstance, and
        // the record's case list is read from this field below.
        customerRecode = (CustomerRecode) getArguments().getSerializable("customerRecode");

        ((LayoutListBinding) binding).llContent.setBackgroundColor(Color.WHITE);
        ((LayoutListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((LayoutListBinding) binding).recyclerView.addItemDecoration(new LinearItemDecoration(1, 2, Color.parseColor("#eeeeee")));
        ((LayoutListBinding) binding).recyclerView.setAdapter(mAdapter);
        // The adapter shows this view in place of rows whenever the list it holds is empty.
        mAdapter.setEmptyView(ViewUtil.getEmptyView(mContext));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the host activity with request code CODE_REQUEST so the result reaches
                // RecordBrowseNewActivity. That activity forwards RESULT_OK to the current tab.
                // The login callback handles the guarded route.
                ARouter.getInstance().build("/case/CaseInfoActivity")
                        .withString("case_id", mAdapter.getItem(position).getId())
                        .navigation(RecordCaseNewFragment.this.getActivity(), Constants.CODE_REQUEST, new LoginNavigationCallback());
            }
        });

        // The record's case list is handed straight to the adapter, and getItem(position) in the
        // click handler indexes into this same list.
        mAdapter.setNewData(customerRecode.getCase_list());
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        // Runs after the base class's own stop handling every time this tab stops loading.
        dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only defers to the base class, so a RESULT_OK that the host activity forwards to this
        // tab goes no further here.
        super.onActivityResult(requestCode, resultCode, data);

    }

}

/*
 * Template tab of the record browser: it lists the templates held in the CustomerRecode passed as
 * an argument and makes no request of its own. Tapping a row opens the template detail route for
 * that template's id. Unlike the case and product tabs, it asks for no result. The list is set
 * once in initViews, so it reflects the record as it was when the screen opened.
 */
package com.dranonix.mine.activity.recordNew;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.base.BaseLayoutIndicatorFragment;
import com.dranonix.common.databinding.LayoutListBinding;
import com.dranonix.common.entity.CustomerRecode;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.RecordTemplateNewAdapter;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RecordTemplateNewFragment extends Hilt_RecordTemplateNewFragment {


    /**
     * Stores the record in the fragment's arguments so it is still there if the system recreates
     * the fragment; initViews reads it back under the same key.
     */
    public static RecordTemplateNewFragment newInstance(CustomerRecode customerRecode) {
        RecordTemplateNewFragment fragment = new RecordTemplateNewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("customerRecode", customerRecode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    CustomerViewModel model;

    @Inject
    RecordTemplateNewAdapter mAdapter;

    private boolean isFirst = true;

    CustomerRecode customerRecode;
    @Override
    protected void initViews() {
        super.initViews();
        // getArguments returns a bundle only when the fragment was built through newInstance, and
        // the template list is read from this field below.
        customerRecode = (CustomerRecode) getArguments().getSerializable("customerRecode");

        ((LayoutListBinding) binding).llContent.setBackgroundColor(Color.WHITE);
        ((LayoutListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((LayoutListBinding) binding).recyclerView.addItemDecoration(new LinearItemDecoration(1, 2, Color.parseColor("#eeeeee")));
        ((LayoutListBinding) binding).recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ViewUtil.getEmptyView(mContext));

        // This navigation passes no request code, so the detail screen is started without asking
        // for a result and nothing comes back to onActivityResult from it.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
                ARouter.getInstance().build("/template/TemplateInfoActivity")
                        .withString("template_id", mAdapter.getItem(position).getId())
                        .navigation(mContext, new LoginNavigationCallback());

        });


        // The record's template list goes straight to the adapter, and getItem(position) in the
        // click handler indexes into this same list.
        mAdapter.setNewData(customerRecode.getTemplate_list());
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only defers to the base class; this tab's own navigation returns no result to handle.
        super.onActivityResult(requestCode, resultCode, data);

    }

}

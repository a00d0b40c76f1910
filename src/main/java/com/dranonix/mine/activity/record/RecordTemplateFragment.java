/*
 * Lists the templates attached to one record in a page fragment that uses the record id from its
 * arguments. The record is requested from the CustomerViewModel on the first page load and again
 * after an OK result with CODE_REQUEST. Each recordInfo delivery replaces the list with the
 * record's template_list. Tapping a row opens the template page for the first comma-separated
 * field of that row's content.
 */
package com.dranonix.mine.activity.record;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.RecordBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.ViewUtil;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.RecordTemplateAdapter;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RecordTemplateFragment extends Hilt_RecordTemplateFragment {

    public static RecordTemplateFragment newInstance(String record_id){
        RecordTemplateFragment fragment = new RecordTemplateFragment();
        Bundle bundle = new Bundle();
        // The String stored with putSerializable is read back with getString in initViews, since
        // the value under that key is still a String.
        bundle.putSerializable("record_id",record_id);
        fragment.setArguments( bundle );
        return fragment;
    }

    private String record_id;

    @Inject
    CustomerViewModel model;

    @Inject
    RecordTemplateAdapter mAdapter;

    /**
     * Ensures that only the first onFragmentLoad requests the record.
     */
    private boolean isFirst = true;

    @Override
    protected void initViews() {
        super.initViews();

        // getString returns null when the key is absent, and the record requests then pass null.
        record_id = getArguments().getString("record_id");

        binding.llContent.setBackgroundColor(Color.WHITE);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(1,2, Color.parseColor("#eeeeee")));
        binding.recyclerView.setAdapter(mAdapter);

        mAdapter.setEmptyView(ViewUtil.getEmptyView(mContext));

        model.recordInfo.observe(this, new Observer<RecordBean>() {
            @Override
            public void onChanged(RecordBean bean) {
                // Each delivery replaces the whole list with the record's template_list.
                mAdapter.setNewData(bean.getTemplate_list());
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            String content = mAdapter.getItem(i).getContent();
            // Rows whose content is null or empty are ignored.
            if (TextUtils.isEmpty(content)) return;
            // For example, content "a,b" splits into ["a","b"] and opens template "a"; content
            // with no comma uses the whole string as the id.
            String[] s = content.split(",");
            // This navigation passes no request code, unlike the other record pages.
            ARouter.getInstance().build("/template/TemplateInfoActivity")
                    .withString("template_id",s[0])
                    .navigation(mContext, new LoginNavigationCallback());
        });
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
        if (isFirst) {
            // Traced: the first load sees true, sets it false and fetches; later loads skip the
            // request.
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
        // CODE_REQUEST with RESULT_OK refetches the record, which refreshes the template list.
        if (requestCode == Constants.CODE_REQUEST && resultCode == Activity.RESULT_OK) {
            model.getCustomerRecord(record_id);
        }
    }
}

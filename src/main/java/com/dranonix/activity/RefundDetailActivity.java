/*
 * Shows the log entries of a convert record and offers a button to open RefundAudiActivity for the
 * same convert_id. start puts the id and the log list into the intent. initViews reads them back,
 * gives the list to the injected adapter with an empty view, and decides from the last entry
 * whether the button is visible.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dranonix.activity.adapter.RefundDetailAdapter;
import com.dranonix.activity.databinding.ActivityRefundDetailBinding;
import com.dranonix.activity.vm.RefundDetailViewModel;
import com.dranonix.common.entity.EventsConvertInfoBean;
import com.dranonix.common.utils.ViewUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class RefundDetailActivity extends Hilt_RefundDetailActivity {

    public static void start(Context mContext, String convert_id, ArrayList<EventsConvertInfoBean.LogBean> list) {
        Intent intent = new Intent(mContext, RefundDetailActivity.class);
        intent.putExtra("convert_id", convert_id);
        intent.putExtra("list", list);
        mContext.startActivity(intent);
    }

    @Inject
    RefundDetailAdapter adapter;
    @Inject
    RefundDetailViewModel model;

    private String convert_id;
    private ArrayList<EventsConvertInfoBean.LogBean> list;

    @Override
    protected void initViews() {
        super.initViews();
        convert_id = getIntent().getStringExtra("convert_id");
        // The list arrives as a Serializable extra, so the cast is unchecked and the value is null
        // if the extra is missing.
        list = (ArrayList<EventsConvertInfoBean.LogBean>) getIntent().getSerializableExtra("list");
        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
        binding.tvBtn.setOnClickListener(v -> RefundAudiActivity.start(mContext, convert_id));

        // The audit button is shown only when the latest log entry is awaiting a check
        if (list != null && list.size() > 0) {
            // Only the last entry decides. With three entries, index 2 is checked, and the button
            // is shown only if its is_check equals "1".
            EventsConvertInfoBean.LogBean logBean = list.get(list.size() - 1);
            binding.tvBtn.setVisibility(TextUtils.equals("1", logBean.is_check) ? View.VISIBLE : View.GONE);
        } else {
            binding.tvBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getStatusBarColor() {
        return getColor(R.color.white);
    }
}

/*
 * Shows each registration application as a row with its review status, a title naming the
 * applicant, and its creation time.
 */
package com.dranonix.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dranonix.common.base.BaseViewAdapter;
import com.dranonix.common.entity.VerifyBean;
import com.dranonix.common.utils.StringUtils;
import com.dranonix.mine.R;

public class VerifyAdapter extends BaseViewAdapter<VerifyBean> {

    public VerifyAdapter() {
        super(R.layout.item_verify);
    }

    @Override
    protected void convert(BaseViewHolder holder, VerifyBean item) {
        // Only the exact value "1" counts as reviewed; null, empty and any other value show the
        // pending status.
        if (!TextUtils.isEmpty(item.getIscheck()) && item.getIscheck().equals("1")) {
            holder.setText(R.id.tv_status, "状态：已审核");
        } else {
            holder.setText(R.id.tv_status, "状态：待审核");
        }
        // The applicant's name is placed into the fixed title pattern with String.format.
        holder.setText(R.id.tv_title, String.format("%s的注册申请", item.getName()));
        // The time string goes through StringUtils.null2Length0 before display.
        holder.setText(R.id.tv_time, StringUtils.null2Length0(item.getCreate_time()));
    }
}

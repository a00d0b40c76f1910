/*
 * Hosts the customer form fragment under a bar with back, cancel and save buttons. The intent
 * extras go straight into the form's constructor, and the form then sets the save button's state
 * through the ICheckBtnEnableListener callback.
 */
package com.dranonix.mine.activity.record;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dranonix.common.entity.RecordBean;
import com.dranonix.common.ui.AddItemHelper;
import com.dranonix.common.ui.RecordCustomerEditNewFragment;
import com.dranonix.mine.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Customer form of one visit record, opened through /mine/RecordCustomerEditActivity with
 * "record_id" and, from the running visit record, "customer_id" and "customerRecordBean". The form
 * is RecordCustomerEditNewFragment; saving stores the customer and links it to the record, and the
 * form then closes this screen (with RESULT_OK when no visit is being recorded).
 */
@AndroidEntryPoint
public class RecordCustomerEditNewActivity2 extends Hilt_RecordCustomerEditNewActivity2 implements AddItemHelper.ICheckBtnEnableListener {

    /**
     * Assigned only in initViews, and both the save click and onActivityResult dereference it, so
     * they rely on initViews having run first.
     */
    private RecordCustomerEditNewFragment fragment;

    @Override
    protected void initViews() {
        super.initViews();
        String record_id = getIntent().getStringExtra("record_id");
        String customer_id = getIntent().getStringExtra("customer_id");
        RecordBean customerRecordBean = (RecordBean) getIntent().getSerializableExtra("customerRecordBean");

        // TextUtils.isEmpty treats a missing or empty customer_id as a new customer, so the title
        // reads as adding one.
        binding.tvTitle.setText(TextUtils.isEmpty(customer_id) ? "添加客户资料" : "客户资料");
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.tvCancel.setOnClickListener(v -> finish());
        // Enabled by the form through setBtnEnabled once a name is entered.
        binding.btnSave.setEnabled(false);
        // The saved id passed to the callback is ignored; only the result code is set here.
        binding.btnSave.setOnClickListener(v -> fragment.saveCustomer(id -> setResult(RESULT_OK)));

        fragment = new RecordCustomerEditNewFragment(record_id, customer_id, customerRecordBean);
        // replace rather than add, so fragment_container holds only this one form.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void setBtnEnabled(boolean enable) {
        binding.btnSave.setEnabled(enable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The form picks its pictures through this activity, so their result is handed on.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}

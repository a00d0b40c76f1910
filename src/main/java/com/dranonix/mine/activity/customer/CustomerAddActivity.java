/*
 * Collects a new customer's phone, name and sex, plus extra option rows that the view model loads
 * into CustomerOptionAdapter, and submits them through CustomerViewModel.addCustomer. The save
 * button stays disabled until phone, name and sex are all non-blank. setBtnEnabled re-checks this
 * after every text change and after a sex is picked. Saving rejects a phone that is not exactly 11
 * characters, encodes sex as "1" or "2" and sends the adapter's item values. When the view model
 * reports the add, a success tip shows and the screen closes.
 */
package com.dranonix.mine.activity.customer;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranonix.common.adapter.CustomerOptionAdapter;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.common.widget.OptionsPickerPop;
import com.dranonix.mine.databinding.ActivityCustomerAddBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * @Description: 添加客户
 */
@AndroidEntryPoint
public class CustomerAddActivity extends Hilt_CustomerAddActivity {

    @Inject
    CustomerOptionAdapter mAdapter;
    @Inject
    CustomerViewModel model;
    /**
     * Sex choices for the picker: index 0 is 男 and index 1 is 女, matching the options index the
     * picker returns.
     */
    private List<String> sexList = new ArrayList<>();

    @Override
    protected void initViews() {
        super.initViews();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(mAdapter);
        binding.btnBack.setOnClickListener(view -> onBackPressed());
        binding.tvSex.setOnClickListener(view -> showShopDialog());
        binding.edtCustomerTel.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable editable) {
                setBtnEnabled();
            }
        });
        binding.edtCustomerName.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable editable) {
                setBtnEnabled();
            }
        });
        // Starts disabled because all three fields are empty at launch.
        binding.btnSave.setEnabled(false);
        binding.btnSave.setOnClickListener(view -> addCustomer());
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        binding.tvRealname.setText(LoginManager.get().getLoginBean().getRealname());
        sexList.add("男");
        sexList.add("女");
        model.getCustomerItem();
        model.customerItemList.observe(this, customerItems -> mAdapter.setNewData(customerItems));
        // Any emission on addCustomer is treated as success; the emitted value itself is not used.
        model.addCustomer.observe(this, s -> {
            showTipWindow("提交成功");
            finish(2000L);
        });
    }

    /**
     * Sex is a TextView filled by the picker and has no text watcher, so showShopDialog calls this
     * method itself after a choice.
     */
    private void setBtnEnabled() {
        String tel = binding.edtCustomerTel.getText().toString().trim();
        String name = binding.edtCustomerName.getText().toString().trim();
        String sex = binding.tvSex.getText().toString().trim();
        binding.btnSave.setEnabled(!TextUtils.isEmpty(tel) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(sex));
    }

    public void showShopDialog() {
        // Closes the soft keyboard before the picker opens over the window.
        KeyboardUtil.hiddenKeyboard(mContext);
        OptionsPickerPop optionsPickerPop = new OptionsPickerPop(this);
        optionsPickerPop.setPicker(sexList);
        optionsPickerPop.setOptionsSelectListener(new OptionsPickerPop.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                binding.tvSex.setText(sexList.get(options1));
                setBtnEnabled();
            }
        });
        optionsPickerPop.show(this.getWindow().getDecorView());
    }

    private void addCustomer() {
        String tel = binding.edtCustomerTel.getText().toString();
        // Only the length is checked, not the characters: 10 digits shows the toast and nothing is
        // sent.
        if (tel.length() != 11) {
            showToast("请输入正确的手机号码");
            return;
        }
        String name = binding.edtCustomerName.getText().toString();
        // Any text other than 女, including 男, is sent as "1".
        String sex = TextUtils.equals("女", binding.tvSex.getText().toString()) ? "2" : "1";
        // The fourth argument is always empty here; the adapter supplies the option rows' values.
        model.addCustomer(tel, name, sex, "", mAdapter.getItemValue());
    }
}

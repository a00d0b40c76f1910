/*
 * Edit screen for one customer: the customer taken from the route extra pre-fills name, phone, sex
 * and realname, and supplies the option rows shown by the adapter. The save button is enabled only
 * while both name and phone hold non-blank text, and text watchers keep it in step with every
 * edit. Sex is chosen from a two-item popup list. Saving checks the phone length, maps the sex
 * label to "1" or "2" and hands the values to the view model; its editCustomer LiveData then shows
 * a tip and closes the screen. Whether the phone can be edited depends on a user permission check.
 */
package com.dranonix.mine.activity.customer;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.adapter.CustomerOptionAdapter;
import com.dranonix.common.base.MBaseActivity;
import com.dranonix.common.entity.CustomerBean;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.common.widget.OptionsPickerPop;
import com.dranonix.mine.databinding.ActivityCustomerAddBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@Route(path = "/mine/CustomerEditActivity")
@AndroidEntryPoint
public class CustomerEditActivity extends Hilt_CustomerEditActivity {
    /**
     * Opens this screen through the router with the customer as the "customerBean" extra;
     * requestcode is passed so the launching activity can match the result in its
     * onActivityResult.
     */
    public static void newInstance(Activity activity, CustomerBean details, int requestcode) {
        ARouter.getInstance()
                .build("/mine/CustomerEditActivity")
                .withSerializable("customerBean", details)
                .navigation(activity, requestcode, new LoginNavigationCallback());
    }

    @Inject
    CustomerViewModel model;
    @Inject
    CustomerOptionAdapter mAdapter;
    @Autowired
    CustomerBean customerBean;
    /**
     * Picker labels: the index the popup reports maps straight into this list, and editCustomer
     * turns the chosen label back into a code.
     */
    private List<String> sexList = new ArrayList<>();

    @Override
    protected void initViews() {
        super.initViews();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the list scrolls together with its parent layout rather than
        // on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(mAdapter);
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.tvSex.setOnClickListener(v -> {
            showShopDialog();
        });
        // Both text fields re-check the save button after each change, and setText on them fires
        // these watchers too.
        binding.edtCustomerTel.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                setBtnEnabled();
            }
        });
        binding.edtCustomerName.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                setBtnEnabled();
            }
        });
        // Starts disabled; only setBtnEnabled turns it on, once both fields contain non-blank
        // text.
        binding.btnSave.setEnabled(false);
        binding.btnSave.setOnClickListener(v -> {
            editCustomer();
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        binding.tvTitle.setText("客户资料");
        binding.edtCustomerName.setText(customerBean.getCustomer_name());
        binding.edtCustomerTel.setText(customerBean.getCustomer_tel());
        // Only the exact value "1" shows 男; any other value, including null or empty, shows 女,
        // which editCustomer later maps to "2".
        String sex = TextUtils.equals("1", customerBean.getCustomer_sex()) ? "男" : "女";
        binding.tvSex.setText(sex);
        binding.tvRealname.setText(customerBean.getRealname());

        if (LoginManager.get().getUserPermission("bd3c956a-0d56-41e0-9a60-6506d51921aa")) {
            // 有此权限者可以修改客户号码
            binding.edtCustomerTel.setEnabled(true);
        } else {
            // Without the permission the phone field is read-only, but its pre-filled value is
            // still sent on save.
            binding.edtCustomerTel.setEnabled(false);
        }

        // The option rows come from the customer's item group; mAdapter.getItemValue() later
        // collects their values for the save request.
        mAdapter.setNewData(customerBean.getCustomer_item_group());

        // Index 0 is 男 and index 1 is 女, matching the positions the picker reports.
        sexList.add("男");
        sexList.add("女");

        // Each emitted message means the edit request has answered: the message is shown as a tip,
        // then finish is called with 2000L.
        model.editCustomer.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                showTipWindow(msg);
                finish(2000L);
            }
        });
    }

    /**
     * Uses trimmed text, so a name of three spaces counts as empty and keeps the button disabled.
     */
    private void setBtnEnabled() {
        String tel = binding.edtCustomerTel.getText().toString().trim();
        String name = binding.edtCustomerName.getText().toString().trim();
        binding.btnSave.setEnabled(!(TextUtils.isEmpty(tel) || TextUtils.isEmpty(name)));
    }

    /**
     * 性别选择器
     */
    public void showShopDialog() {
        KeyboardUtil.hiddenKeyboard(mContext);
        OptionsPickerPop<String> shopPop = new OptionsPickerPop<>(this);
        shopPop.setPicker(sexList);
        shopPop.setOptionsSelectListener(new OptionsPickerPop.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the chosen index into sexList; option2 and options3 are ignored
                // because only one list is given to the picker.
                binding.tvSex.setText(sexList.get(options1));
                setBtnEnabled();
            }
        });
        shopPop.show(getWindow().getDecorView());
    }

    private void editCustomer() {
        // Not trimmed here, unlike in setBtnEnabled, so spaces count toward the length: 11 digits
        // plus a trailing space give 12 and are rejected.
        String tel = binding.edtCustomerTel.getText().toString();
        if (tel.length() != 11) {
            showToast("请输入正确的手机号码");
            return;
        }
        String name = binding.edtCustomerName.getText().toString();
        // Defaults to "1"; only the exact label 女 switches it to "2".
        String sex = "1";
        if (TextUtils.equals("女", binding.tvSex.getText().toString())) {
            sex = "2";
        }
        // Passes an empty string as the fifth argument and the adapter's collected option values
        // as the last; the reply arrives through the editCustomer LiveData observed in
        // initLiveData.
        model.editCustomer(customerBean.getId(), tel, name, sex, "", mAdapter.getItemValue());
    }
}

/*
 * Collects an email and a password to bind a kjl account, and reports success to the screen that
 * opened it. afterTextChanged runs after each edit to either field and enables the confirm button
 * only while both fields hold non-blank text. Confirm checks the email format, then calls
 * regKujialeUser. When module.appuid emits, the screen sets RESULT_OK and closes, and
 * AccountSecurityActivity responds by checking the bind again.
 */
package com.dranonix.mine.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.utils.StringUtils;
import com.dranonix.common.vm.KujialeViewModule;
import com.dranonix.mine.databinding.ActivityAddKjlBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AddKjlActivity extends Hilt_AddKjlActivity implements TextWatcher {


    /**
     * Opens this screen through ARouter for a result under the given request code.
     */
    public static void newInstance(Activity activity, int requestCode) {
        ARouter.getInstance().build("/mine/AddKjlActivity")
                .navigation(activity, requestCode, new LoginNavigationCallback());
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Starts disabled; afterTextChanged enables it only once both fields have text.
        binding.btnConfirm.setEnabled(false);
        //弹出键盘
        KeyboardUtil.showKeyboardDelay(binding.etAccount, 1000L);
        binding.btnBack.setOnClickListener(v -> finish());
        binding.etAccount.addTextChangedListener(this);
        binding.etPwd.addTextChangedListener(this);
        binding.btnConfirm.setOnClickListener(v -> {
            String account = binding.etAccount.getText().toString().trim();
            String pwd = binding.etPwd.getText().toString().trim();
            // Only the account is validated: a non-email value stops here with a toast and nothing
            // is sent. The password is sent trimmed.
            if (!StringUtils.isEmail(account)) {
                showToast("请输入正确邮箱地址");
                return;
            }
            module.regKujialeUser(account, pwd);
        });

        // Any emission counts as success; the emitted value itself is not used.
        module.appuid.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showToast("绑定成功");
                setResult(RESULT_OK);
                finish();
            }
        });

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        binding.btnConfirm.setEnabled(!TextUtils.isEmpty(binding.etAccount.getText().toString().trim())
                && !TextUtils.isEmpty(binding.etPwd.getText().toString().trim()));
    }

    @Inject
    KujialeViewModule module;


}

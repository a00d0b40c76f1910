/*
 * Lets the user set a new password by typing it twice. Matching, non-empty input is sent to
 * LoginViewModel.getPasswordBack together with the phone and code fields, which come from the
 * launch intent's extras. The passwordBack result shows a message, opens the login screen and
 * closes this one.
 */
package com.dranonix.login;

import android.text.TextUtils;
import android.view.View;

import com.dranonix.login.databinding.ActivityUpdatePwdBinding;
import com.dranonix.login.vm.LoginViewModel;

import javax.inject.Inject;

public class UpdatePwdActivity extends Hilt_UpdatePwdActivity {

    @Inject
    LoginViewModel viewModel;

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();


        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePwd();
            }
        });
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewModel.passwordBack.observe(this, s -> {
            showToast(s);
            LoginActivity.newInstance();
            finish();
        });
    }

    /**
     * These stay null unless the launch intent supplied them, and they are passed to
     * getPasswordBack as they are.
     */
    String phone;
    String code;

    private void updatePwd() {
        String pwd = binding.edtPwd.getText().toString();
        String pwd2 = binding.edtPwd2.getText().toString();
        // Both fields must be non-empty before they are compared, so an empty pair gets the
        // missing-input message rather than the mismatch one.
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwd2)) {
            showToast("请输入密码/新密码");
            return;
        }
        if (!pwd.equals(pwd2)) {
            showToast("两次输入密码不一致，请重新输入");
            return;
        }
        viewModel.getPasswordBack(code, phone, pwd);
    }
}

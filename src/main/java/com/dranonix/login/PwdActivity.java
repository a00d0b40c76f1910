/*
 * Resets a password using a phone number, an SMS code and a new password typed twice, with
 * LoginViewModel doing the network work. The activity registers itself as one text watcher on all
 * four fields, so the next button is enabled only when none is empty. Code requests go to getSms
 * with type "2", and the countdown text arrives through timeStr. A reset result arrives through
 * passwordBack, which shows the message and returns to a fresh login task.
 */
package com.dranonix.login;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.login.databinding.ActivityPwdBinding;
import com.dranonix.login.vm.LoginViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
@Route(path = "/login/PwdActivity")
public class PwdActivity extends Hilt_PwdActivity implements TextWatcher {

    @Inject
    LoginViewModel viewModel;

    @Override
    protected void initViews() {
        super.initViews();
        // Stays disabled until afterTextChanged sees all four fields filled.
        binding.btnNext.setEnabled(false);

        // The phone field is sent exactly as typed, with no check in this class.
        binding.tvGetCode.setOnClickListener(view ->
                viewModel.getSms(binding.edtPhoneNum.getText().toString(), "2"));

        binding.btnNext.setOnClickListener(view -> updatePwd());

        binding.btnBack.setOnClickListener(view -> finish());

        // 监听事件
        viewModel.timeStr.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String timeStr) {
                // The button is clickable only when the text equals the retry label. Any other
                // value, such as a running count, disables it and greys its text.
                binding.tvGetCode.setEnabled("重新获取".equals(timeStr));
                binding.tvGetCode.setText(timeStr);
                binding.tvGetCode.setTextColor(Color.parseColor("重新获取".equals(timeStr) ? "#008755" : "#999999"));
            }
        });

        // Each posted message is shown, then login restarts in a cleared task and this page
        // closes.
        viewModel.passwordBack.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                showToast(msg);
                LoginActivity.newInstance();
                finish();
            }
        });

        TextWatcher textWatcher = this;
        binding.edtPhoneNum.addTextChangedListener(textWatcher);
        binding.edtCode.addTextChangedListener(textWatcher);
        binding.edtPwd.addTextChangedListener(textWatcher);
        binding.edtPwd2.addTextChangedListener(textWatcher);

    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Ignores which field changed and rechecks all four, so any edit keeps the button state
     * current.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String phoneNumStr = binding.edtPhoneNum.getText().toString();
        String codeStr = binding.edtCode.getText().toString();
        String pwdStr = binding.edtPwd.getText().toString();
        String pwd2Str = binding.edtPwd2.getText().toString();
        binding.btnNext.setEnabled(!TextUtils.isEmpty(phoneNumStr)
                && !TextUtils.isEmpty(codeStr)
                && !TextUtils.isEmpty(pwdStr)
                && !TextUtils.isEmpty(pwd2Str));
    }

    private void updatePwd() {
        String phoneNum = binding.edtPhoneNum.getText().toString();
        String code = binding.edtCode.getText().toString();
        String pwdStr = binding.edtPwd.getText().toString();
        String pwd2Str = binding.edtPwd2.getText().toString();
        // The two passwords are compared only at submit time; a mismatch stops here and nothing is
        // sent.
        if (!pwdStr.equals(pwd2Str)) {
            showToast("两次输入密码不一致，请重新输入");
            return;
        }
        // The argument order is code, phone number, then password.
        viewModel.getPasswordBack(code, phoneNum, pwdStr);

    }
}

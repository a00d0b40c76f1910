/*
 * Signs the user in with a phone number and password, gated by a privacy-consent checkbox.
 * initViews refills the fields from a saved JSON User, and 100 ms later the main-thread handler
 * shows the privacy dialog. A valid login click goes to LoginPresenter, which reports back through
 * onLoginSuccess. That method saves the credentials as chosen, hands the LoginBean to LoginManager
 * and opens the main page in a fresh task. Declining the privacy dialog closes this screen.
 */
package com.dranonix.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.ui.WebViewActivity;
import com.dranonix.libbase.cache.Preferences;
import com.dranonix.libbase.utils.GSON;
import com.dranonix.login.contract.LoginContract;
import com.dranonix.login.databinding.ActivityLoginBinding;
import com.dranonix.login.entity.User;
import com.dranonix.login.presenter.LoginPresenter;
import com.dranonix.login.widget.PrivacyDialog;
import com.ycbjie.webviewlib.X5WebUtils;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
@Route(path = "/login/LoginActivity")
public class LoginActivity extends Hilt_LoginActivity implements LoginContract.View, View.OnClickListener {

    @Inject
    LoginPresenter presenter;

    /**
     * Opens login in a cleared new task; AuditActivity and PwdActivity use this to return here
     * with the back stack emptied.
     */
    public static void newInstance() {
        ARouter.getInstance()
                .build("/login/LoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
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
    protected void initViews() {
        super.initViews();
        binding.tvRegister.setText(Html.fromHtml("没有账号？<font color='#2BA65C'>点击注册</font>"));
        // sp_account holds either a JSON User or an empty string; empty means nothing was
        // remembered and the fields stay blank.
        String accountStr = Preferences.getString("sp_account", "");
        if (!TextUtils.isEmpty(accountStr)) {
            User user = GSON.get().fromJson(accountStr, User.class);
            binding.edtAccount.setText(user.accout);
            // The password is refilled only when remember-password was ticked at the last
            // successful login.
            if (user.isRecord) {
                binding.cbRecordPwd.setChecked(true);
                binding.edtPwd.setText(user.password);
            }
        }
        // Places the cursor after any refilled account text.
        binding.edtAccount.setSelection(binding.edtAccount.getText().toString().length());

        binding.tvForgetPwd.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);

        binding.tvPrivacy.setOnClickListener(this);
        binding.tvProtocol.setOnClickListener(this);

        // Posts message 0 with a 100 ms delay. handleMessage ignores the message and opens the
        // privacy dialog in its non-login mode.
        handler.sendEmptyMessageDelayed(0, 100L);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
    }

    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        String account = binding.edtAccount.getText().toString();
        String pwd = binding.edtPwd.getText().toString();
        // The password is saved under sp_pass_work on every success, whatever the remember box
        // says.
        Preferences.saveString("sp_pass_work", pwd);
        // An unticked remember box stores an empty string, so the next visit starts with empty
        // fields.
        if (binding.cbRecordPwd.isChecked()) {
            User user = new User(account, pwd, true);
            Preferences.saveString("sp_account", GSON.get().toJson(user));
        } else {
            Preferences.saveString("sp_account", "");
        }
        LoginManager.get().setLoginBean(loginBean);
        // CLEAR_TASK together with NEW_TASK removes this login screen, so back from the main page
        // does not return here.
        ARouter.getInstance()
                .build("/main/MainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.tvForgetPwd) {
            ARouter.getInstance().build("/login/PwdActivity").navigation();
        } else if (view == binding.btnLogin) {
            String account = binding.edtAccount.getText().toString();
            String pwd = binding.edtPwd.getText().toString();
            // Only length is checked here: fewer than 11 characters is rejected, and 11 or more
            // passes.
            if (TextUtils.isEmpty(account) || account.length() < 11) {
                showToast("请输入正确手机号");
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                showToast("请输入密码");
                return;
            }

            // Without the consent box ticked, the dialog opens in login mode, so agreeing
            // continues straight into the login request.
            if (!binding.cbRecord.isChecked()) {
                showPrivacyDialog(true);
                return;
            }
            presenter.login(account, pwd);

        } else if (view == binding.tvRegister) {
            ARouter.getInstance().build("/login/RegisterActivity").navigation();
        } else if (view == binding.tvPrivacy) {
            WebViewActivity.newInstance("https://www.vendor.example/smi/app/nvc/policy.html", "隐私政策");
        } else if (view == binding.tvProtocol) {
            WebViewActivity.newInstance("https://www.vendor.example/smi/app/nvc/protocol.html", "用户服务协议");
        }
    }

    /**
     * Main-looper handler whose only job is the delayed privacy dialog from initViews; the message
     * content is never read.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            showPrivacyDialog(false);
        }
    };

    /**
     * isLogin decides what agreeing does: true retries the login with the current fields, and
     * false only ticks the consent box. Either way, agreeing initialises the X5 web component, and
     * cancelling finishes the activity.
     */
    private void showPrivacyDialog(boolean isLogin) {
        new PrivacyDialog(this) {
            @Override
            public void onCheck() {
                X5WebUtils.init(getApplicationContext());

                if (isLogin) {
                    String account = binding.edtAccount.getText().toString();
                    String pwd = binding.edtPwd.getText().toString();
                    // Here the account must be exactly 11 characters and the password non-empty.
                    // In this mode cbRecord is never ticked, so a later login click shows the
                    // dialog again.
                    if (!TextUtils.isEmpty(account) && account.length() == 11 && !TextUtils.isEmpty(pwd)) {
                        presenter.login(account, pwd);
                    }
                } else {
                    binding.cbRecord.setChecked(true);
                }
            }

            @Override
            public void onCancel() {
                // Declining consent closes the login screen.
                finish();
            }
        };
    }
}

/*
 * Collects phone, SMS code, password, name, a job chosen through LoginViewModel and a shop chosen
 * on another screen, then submits them with getRegister. Every text, focus, job, shop and checkbox
 * change re-runs setBtnEnabled. register() then applies stricter format checks before submitting.
 * The shop arrives as a LevelList posted on EventBus, so the activity stays registered with the
 * bus from initViews until onDestroy. A register result opens AuditActivity and closes this
 * screen.
 */
package com.dranonix.login;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.entity.LevelList;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.ui.WebViewActivity;
import com.dranonix.common.utils.StringUtils;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.login.databinding.ActivityRegisterBinding;
import com.dranonix.login.vm.LoginViewModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends Hilt_RegisterActivity {

    @Inject
    LoginViewModel viewModel;
    /**
     * An empty value means not yet chosen; viewModel.job and onMessageEvent fill these.
     */
    private String level_id = "", job = "";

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
        binding.btnRegister.setEnabled(false);

        binding.edtPhoneNum.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                setBtnEnabled();
            }
        });
        binding.edtUserName.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                setBtnEnabled();
            }
        });
        binding.edtCode.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                setBtnEnabled();
            }
        });
        binding.edtPwd.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                setBtnEnabled();
            }
        });

        // The get-code view is clickable and green only while timeStr equals 重新获取; any other text
        // leaves it disabled and grey.
        viewModel.timeStr.observe(this, s -> {
            binding.tvGetCode.setEnabled("重新获取".equals(s));
            binding.tvGetCode.setText(s);
            binding.tvGetCode.setTextColor(Color.parseColor("重新获取".equals(s) ? "#008755" : "#999999"));
        });
        // The job is stored in the field as well as the label, because setBtnEnabled and register
        // read the field.
        viewModel.job.observe(this, s -> {
            job = s;
            binding.tvJob.setText(s);
            setBtnEnabled();
        });
        // Shows the message and opens AuditActivity, then finishes so that back does not return to
        // the form.
        viewModel.register.observe(this, s -> {
            showToast(s);
            ARouter.getInstance().build("/login/AuditActivity").navigation();
            finish();
        });


        binding.ivBack.setOnClickListener(v -> finish());

        binding.tvGetCode.setOnClickListener(v -> {
            viewModel.getSms(binding.edtPhoneNum.getText().toString(), "1");
        });

        binding.tvJob.setOnClickListener(v -> {
            viewModel.selectJob();
        });
        // The chosen shop comes back as a LevelList EventBus post handled by onMessageEvent, not
        // as an activity result.
        binding.tvShop.setOnClickListener(v -> {
            ARouter.getInstance().build("/login/LevelListActivity").navigation();
        });
        binding.btnRegister.setOnClickListener(v -> register());
        binding.edtPhoneNum.setOnFocusChangeListener(new StatusListener());
        binding.tvGetCode.setOnFocusChangeListener(new StatusListener());
        binding.edtCode.setOnFocusChangeListener(new StatusListener());
        binding.edtPwd.setOnFocusChangeListener(new StatusListener());
        binding.cbRecord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setBtnEnabled();
            }
        });
        binding.tvPrivacy.setOnClickListener(v -> WebViewActivity.newInstance("https://www.vendor.example/smi/app/nvc/policy.html", "隐私政策"));
        binding.tvProtocol.setOnClickListener(v -> WebViewActivity.newInstance("https://www.vendor.example/smi/app/nvc/protocol.html", "用户服务协议"));

        // The guard keeps a repeated initViews from registering twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * One class serves four views; it ignores which view changed and whether focus was gained or
     * lost.
     */
    public class StatusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            setBtnEnabled();
        }
    }


    /**
     * Enables the button only when all four text fields, job and level_id are non-empty and the
     * agreement box is ticked; it checks presence, not format.
     */
    private void setBtnEnabled() {
        String phone = binding.edtPhoneNum.getText().toString();
        String code = binding.edtCode.getText().toString();
        String pwd = binding.edtPwd.getText().toString();
        String name = binding.edtUserName.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(name)
                || TextUtils.isEmpty(job) || TextUtils.isEmpty(level_id) || !binding.cbRecord.isChecked()) {
            binding.btnRegister.setEnabled(false);
        } else {
            binding.btnRegister.setEnabled(true);
        }
    }

    /**
     * Stops at the first failed check with a single toast, so a 10-character phone is reported
     * even if the password is also too short.
     */
    private void register() {
        String phone = binding.edtPhoneNum.getText().toString();
        String code = binding.edtCode.getText().toString();
        String pwd = binding.edtPwd.getText().toString();
        String name = binding.edtUserName.getText().toString();
        // Only the length is tested: 10 or 12 characters fail, and any 11 characters pass.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.showToast("请输入正确手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        // A 5-character password fails here even if every character is a letter or digit.
        if (!StringUtils.isLetterOrDigit(pwd) || pwd.length() < 6) {
            ToastUtil.showToast("密码格式不正确，请输入至少6位英文字母或数字");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(job)) {
            ToastUtil.showToast("请选择个人职能");
            return;
        }
        if (TextUtils.isEmpty(level_id)) {
            ToastUtil.showToast("请选择所属门店");
            return;
        }
        if (!binding.cbRecord.isChecked()) {
            ToastUtil.showToast("请阅读并同意《隐私政策》和《用户服务协议》");
            return;
        }
        // The phone fills both of the first two parameters.
        viewModel.getRegister(phone, phone, pwd, name, level_id, code, job);
    }

    /**
     * Runs on the main thread because it writes to views. A null event is ignored, and the id is
     * stored as text, so 42 becomes "42".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LevelList list) {
        if (list == null) return;
        level_id = list.getLevel_id() + "";
        binding.tvShop.setText(list.getLevel_name());
        setBtnEnabled();
    }

    /**
     * Unregisters so the bus stops delivering LevelList posts to the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows or edits the user's WeChat id, a typed string, in one of two modes chosen by the wechat
 * extra. An empty extra selects add mode, where the edit form and confirm button show at once. A
 * value selects view mode: the id is shown read-only and also placed in the edit field, and the
 * change button switches to the edit form and changes the success text. Confirm sends the trimmed
 * text together with that success text to setUserWeixin.
 */
package com.dranonix.mine.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.mine.databinding.ActivityAddWechatBinding;
import com.dranonix.mine.vm.UserViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
@Route(path = "/mine/AddWeChatActivity")
public class AddWeChatActivity extends Hilt_AddWeChatActivity {

    @Inject
    UserViewModel model;

    /**
     * Filled from the "wechat" extra by ARouter's injector; an empty or null value selects add
     * mode.
     */
    @Autowired(desc = "微信号 默认传递空为绑定添加")
    String wechat;

    /**
     * Success message sent with the save request; the change button replaces it with the change
     * wording.
     */
    private String txt = "绑定成功";


    /**
     * A null or empty wechat opens the screen in add mode.
     */
    public static void newInstance(Activity activity, String wechat, int requestCode) {
        ARouter.getInstance().build("/mine/AddWeChatActivity")
                .withString("wechat", wechat)
                .navigation(activity, requestCode, new LoginNavigationCallback());
    }


    @Override
    protected void initViews() {
        super.initViews();
        if (TextUtils.isEmpty(wechat)) {
            binding.tvTitle.setText("绑定微信号");
            binding.llAccount.setVisibility(View.GONE);
            binding.llEdit.setVisibility(View.VISIBLE);
            binding.btnConfirm.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setText("微信号");
            binding.llAccount.setVisibility(View.VISIBLE);
            binding.llEdit.setVisibility(View.GONE);
            binding.tvAccount.setText(wechat);
            binding.etAccount.setText(wechat);
            binding.ivDelete.setVisibility(View.VISIBLE);
            binding.btnConfirm.setVisibility(View.GONE);
        }

        binding.btnBack.setOnClickListener(v -> onBackPressed());
        // The delete icon shows only while the field has text.
        binding.etAccount.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivDelete.setVisibility(View.GONE);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.ivDelete.setOnClickListener(v -> binding.etAccount.setText(""));
        binding.btnChange.setOnClickListener(v -> {
            binding.tvTitle.setText("更绑微信号");
            txt = "更绑成功";
            binding.llAccount.setVisibility(View.GONE);
            binding.llEdit.setVisibility(View.VISIBLE);
            binding.btnConfirm.setVisibility(View.VISIBLE);
        });

        // Sends the trimmed field text and the current message with no check here, so blank input
        // is sent as an empty string.
        binding.btnConfirm.setOnClickListener(v ->
                model.setUserWeixin(binding.etAccount.getText().toString().trim(), txt));
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
    }
}

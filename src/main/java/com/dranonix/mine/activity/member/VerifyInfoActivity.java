/*
 * Shows one member application and lets the reviewer approve or reject it. The application id
 * arrives as the "verify_id" extra, which ARouter autowiring fills in. initLiveData uses that id
 * to request the record. The observer on model.verifyInfo then fills in the text fields and
 * switches between the pending layout, which has the action buttons, and the reviewed status
 * layout. Both buttons go through showDialog, which sends "1" (pass) or "2" (fail) to
 * changeMemberStatus once the user confirms.
 */
package com.dranonix.mine.activity.member;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.entity.VerifyBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.mine.vm.UserViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 说明：审核详情
 */
@Route(path = "/mine/VerifyInfoActivity")
@AndroidEntryPoint
public class VerifyInfoActivity extends Hilt_VerifyInfoActivity {
    /**
     * Its name must match the "verify_id" key that newInstance writes and the autowired injector
     * reads.
     */
    @Autowired
    String verify_id;

    @Inject
    UserViewModel model;

    /**
     * @param activity Activity
     */
    public static void newInstance(Activity activity, String verify_id, int requestCode) {
        // The activity is started for a result with the caller's requestCode, so the caller's
        // onActivityResult can refresh its list afterwards.
        ARouter.getInstance()
                .build("/mine/VerifyInfoActivity")
                .withString("verify_id", verify_id)
                .navigation(activity, requestCode, new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.btnBack.setOnClickListener(view -> onBackPressed());
        binding.btnPass.setOnClickListener(view -> {
            showDialog("1", "确定审核通过吗？");
        });
        binding.btnUnPass.setOnClickListener(view -> {
            showDialog("2", "确定审核不通过吗？");
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The request goes out before the observer is attached. The observer still sees the
        // result, because LiveData delivers its latest value to a newly active observer.
        model.getMemberInfo(verify_id);
        model.verifyInfo.observe(this, new Observer<VerifyBean>() {
            @Override
            public void onChanged(VerifyBean bean) {
                // Any ischeck other than "1", including null or empty, is shown as pending with
                // the approve and reject buttons. Only "1" hides the buttons and shows the passed
                // status.
                if (TextUtils.isEmpty(bean.getIscheck()) || !bean.getIscheck().equals("1")) {
                    binding.llVerify.setVisibility(View.VISIBLE);
                    binding.llStatus.setVisibility(View.GONE);
                    binding.tvStatus.setText("状态：待审核");
                    binding.tvIsPass.setText("待审核");
                } else {
                    binding.llVerify.setVisibility(View.GONE);
                    binding.llStatus.setVisibility(View.VISIBLE);
                    binding.tvStatus.setText("状态：已审核");
                    binding.tvIsPass.setText("审核通过");
                }
                // With a realname of Wang, the title reads "Wang的注册申请".
                binding.tvTitle.setText(String.format("%s的注册申请", bean.getRealname()));
                binding.tvTime.setText(bean.getCreate_time());
                binding.tvName.setText(bean.getRealname());
                binding.tvTelephone.setText(bean.getTel());
                binding.tvShopName.setText(bean.getLevel_name_son());
                binding.tvJob.setText(bean.getType_name());
            }
        });
    }

    /**
     * type is the status code sent to changeMemberStatus: "1" from the pass button, "2" from the
     * fail button. Cancelling sends nothing.
     */
    private void showDialog(String type, String title) {
        DialogMessage dialog = new DialogMessage(mContext);
        dialog.setTitle(title);
        dialog.showContent(false);
        dialog.setCancelListener(new DialogMessage.CancelListener() {
            @Override
            public void onOk() {
                model.changeMemberStatus(verify_id, type);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}

/*
 * Shows one member's details and lets the user confirm that the member has left. newInstance
 * passes the user id as tag_user_id, and initLiveData sends that id to getMemberInfo. The
 * verifyInfo result then fills the avatar, name, job, phone and level. Confirming the dialog calls
 * changeMemberLeave, and the verifyDel observer then returns RESULT_OK and closes the screen.
 */
package com.dranonix.mine.activity.member;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.entity.VerifyBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.mine.vm.UserViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@Route(path = "/mine/MemberInfoActivity")
@AndroidEntryPoint
public class MemberInfoActivity extends Hilt_MemberInfoActivity {

    @Inject
    UserViewModel model;
    /**
     * ARouter fills this field from the extra of the same name that newInstance sets.
     */
    @Autowired
    String tag_user_id;
    private DialogMessage dialog;

    /**
     * The request code is passed through so that the caller's onActivityResult receives this
     * screen's result.
     */
    public static void newInstance(Activity context, String user_id, int requestCode) {
        ARouter.getInstance().build("/mine/MemberInfoActivity").withString("tag_user_id", user_id)
                .navigation(context, requestCode, new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnLeave.setOnClickListener(v -> showLeaveDialog());
        // Every verifyDel update, whatever its string, ends the screen with RESULT_OK; the callers
        // reload their lists when they see that result.
        model.verifyDel.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s1) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.getMemberInfo(tag_user_id);
        model.verifyInfo.observe(this, new Observer<VerifyBean>() {
            @Override
            public void onChanged(VerifyBean verifyBean) {
                GlideApp.with((Activity) mContext).load(ImgURLUtil.createImgURL(verifyBean.getHeadimg())).applyAvatar().into(binding.ivHeadImg);
                binding.tvName.setText(verifyBean.getRealname());
                binding.tvJob.setText(verifyBean.getType_name());
                binding.tvTel.setText(verifyBean.getTel());
                binding.tvLevelName.setText(verifyBean.getLevel_name());
            }
        });
    }

    private void showLeaveDialog() {
        // The dialog is built on the first tap and reused after that. onCancel does nothing, so
        // cancelling leaves the screen unchanged.
        if (dialog == null) {
            dialog = new DialogMessage(this);
            dialog.setTitle("提示");
            dialog.setContent("确认离职该员工？");
            dialog.setCancelListener(new DialogMessage.CancelListener() {
                @Override
                public void onOk() {
                    model.changeMemberLeave(tag_user_id);
                }

                @Override
                public void onCancel() {
                }
            });
        }
        dialog.show();
    }
}

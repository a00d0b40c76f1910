/*
 * Shows the account security screen: the signed-in phone number, whether a WeChat account and a
 * kjl account are bound, and an account removal action. initLiveData attaches the LiveData
 * observers, fills in the phone number and asks userViewModel and kujialeViewModule for the
 * current bind states; each observer then redraws its own row. Tapping the WeChat row either
 * offers to unbind or starts authorization. The authorization result passes through
 * onActivityResult, accessTokenLiveData, wxUserInfoLiveData and bindWeiXinLiveData before the row
 * turns bound. mWeiXinBindCheck is state shared by those observers, the tap handler and
 * updateWxView, which reads the nickname from it.
 */
package com.dranonix.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.IsBind;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.entity.WeiXinBindCheck;
import com.dranonix.common.entity.WxAccessResponse;
import com.dranonix.common.entity.WxUserInfoResponse;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.vm.KujialeViewModule;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.mine.databinding.ActivityAccountSecurityBinding;
import com.dranonix.mine.utils.MarketUtils;
import com.dranonix.mine.vm.UserViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AccountSecurityActivity extends Hilt_AccountSecurityActivity {

    /**
     * Email from the latest kjl bind check; updateKuJiaLeView shows it while the row is bound.
     */
    private String kjl_account;
    @Inject
    KujialeViewModule kujialeViewModule;
    @Inject
    UserViewModel userViewModel;
    /**
     * Latest WeChat bind state. The check observer sets it, binding replaces it with a new object
     * that holds only the nickname, and a successful unbind clears it to null, which the tap
     * handler treats as unbound.
     */
    private WeiXinBindCheck mWeiXinBindCheck;
    @Inject
    PublicViewModule module;

    /**
     * Starts this screen with a plain explicit intent, with no extras and no request code.
     */
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, AccountSecurityActivity.class));
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Each handler reads the state at tap time, so the rows act on whatever the latest bind
        // checks reported.
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.tvWxAccount.setOnClickListener(this::checkWxAccountBinding);
        binding.tvKjlAccount.setOnClickListener(this::checkKjlAccountBinding);
        binding.btnCancellation.setOnClickListener(v -> showRemoveAccount());
    }

    /**
     * Opens the add-kjl screen with request code CODE_REQUEST unless the kjl row shows a binding. Before
     * the first check the row is not selected, so a tap opens the screen.
     */
    private void checkKjlAccountBinding(View view) {
        if (!binding.tvKjlAccount.isSelected()) {
            AddKjlActivity.newInstance(this, Constants.CODE_REQUEST);
        }
    }

    private void checkWxAccountBinding(View view) {
        // A known bound state leads to the unbind dialog. Otherwise binding needs the WeChat app,
        // so when it is missing the user is offered a download instead of authorization.
        if (mWeiXinBindCheck != null && mWeiXinBindCheck.isBind()) {
            showUnBindingWxDialog();
        } else {
            if (WechatHelper.getInstance().isWXAppInstalled()) {
                wxAuthorizedLogin();
            } else {
                showDownloadWxDialog();
            }
        }
    }

    /**
     * Sets the helper's login flag before routing to WXEntryActivity. The result comes back in
     * onActivityResult under CODE_REQUEST_WX_AUTHORIZATION, with the code in "wx_code".
     */
    private void wxAuthorizedLogin() {
        WechatHelper.getInstance().setWxLogin(true);
        ARouter.getInstance().build("/nvc_smi/wxapi/WXEntryActivity")
                .navigation(this, Constants.CODE_REQUEST_WX_AUTHORIZATION, new LoginNavigationCallback());
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // Observers are attached here before both bind checks are requested; each check's result
        // redraws its row through them.
        handlerObserver();
        iniData();
        //检查绑定微信
        userViewModel.weiXinBindCheck();
        //检查绑定酷家乐
        kujialeViewModule.checkKujialeUser();
    }


    private void iniData() {
        // With no stored login bean, the account text keeps whatever the layout gives it.
        LoginBean bean = LoginManager.get().getLoginBean();
        if (bean != null) {
            binding.tvAccount.setText(bean.getTel());
        }
    }

    /**
     * Attaches every observer for this screen, each tied to this activity's lifecycle.
     */
    private void handlerObserver() {
        //检查绑定酷家乐
        kujialeViewModule.bindLivedata.observe(this, new Observer<IsBind>() {
            @Override
            public void onChanged(IsBind bindObj) {
                // The email is stored before the redraw because updateKuJiaLeView reads
                // kjl_account.
                kjl_account = bindObj.email;
                // is_bind counts as bound only when it equals the string "1"; any other value,
                // including null, shows unbound.
                updateKuJiaLeView(TextUtils.equals("1", bindObj.is_bind));
            }
        });

        //检查绑定微信
        userViewModel.wxBindCheckLiveData.observe(this, new Observer<WeiXinBindCheck>() {
            @Override
            public void onChanged(WeiXinBindCheck check) {
                // Stored before the redraw because updateWxView reads wx_nickname from this field
                // when bound.
                mWeiXinBindCheck = check;
                updateWxView(mWeiXinBindCheck.isBind());
            }
        });
        //解绑微信
        userViewModel.unbindWeiXinLiveData.observe(this, isUnBind -> {
            // On success the cached state is dropped, so the next tap goes to authorization
            // instead of the unbind dialog.
            if (isUnBind) {
                ToastUtil.showToast("解绑成功");
                mWeiXinBindCheck = null;
                updateWxView(false);
            } else {
                ToastUtil.showToast("解绑失败请重试");
            }
        });

        //绑定微信流程
        userViewModel.accessTokenLiveData.observe(this, new Observer<WxAccessResponse>() {
            @Override
            public void onChanged(WxAccessResponse response) {
                // Binding step two: only a successful response with a non-empty access token goes
                // on to fetch the user's profile; otherwise nothing happens and no toast is shown.
                if (response.isSuccess() && !TextUtils.isEmpty(response.access_token)) {
                    userViewModel.getWeiXinUseInfo(response.access_token,
                            response.unionid, response.openid);
                }
            }
        });

        userViewModel.wxUserInfoLiveData.observe(this, new Observer<WxUserInfoResponse>() {
            @Override
            public void onChanged(WxUserInfoResponse response) {
                // Binding step three: a profile with an openid creates a new cached state that
                // carries only the nickname, then asks the server to bind that openid. is_weixin
                // stays unset until the bind succeeds.
                if (response != null && !TextUtils.isEmpty(response.openid)) {
                    mWeiXinBindCheck = new WeiXinBindCheck();
                    mWeiXinBindCheck.wx_nickname = response.nickname;

                    userViewModel.bindWeixin(response.openid, response.nickname);
                } else {
                    ToastUtil.showToast("绑定失败");
                }
            }
        });

        userViewModel.bindWeiXinLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isBind) {
                // Final step: marks the cached state bound with is_weixin "1" and redraws the row,
                // which shows the nickname cached in step three.
                if (isBind) {
                    ToastUtil.showToast("成功");
                    mWeiXinBindCheck.is_weixin = String.valueOf(1);
                    updateWxView(true);
                } else {
                    ToastUtil.showToast("绑定失败");
                }
            }
        });
    }

    /**
     * Sets every WeChat row view from one flag: the text, the selected state of four views, and
     * the visibility of the tick and nickname. When the flag is true, mWeiXinBindCheck must be
     * non-null because its nickname is read.
     */
    private void updateWxView(boolean bindWeChat) {
        binding.tvWxAccount.setText(bindWeChat ? "已绑定" : "未绑定");
        binding.tvWxAccount.setSelected(bindWeChat);
        binding.llWx.setSelected(bindWeChat);
        binding.wechatIv.setSelected(bindWeChat);
        binding.layoutWechat.setSelected(bindWeChat);
        binding.ivTickWechat.setVisibility(bindWeChat ? View.VISIBLE : View.GONE);
        binding.tvWechatAccount.setVisibility(bindWeChat ? View.VISIBLE : View.GONE);
        if (bindWeChat) {
            binding.tvWechatAccount.setText(mWeiXinBindCheck.wx_nickname);
        }
    }

    /**
     * Same pattern as updateWxView for the kjl row, showing kjl_account when bound.
     */
    private void updateKuJiaLeView(boolean isBind) {
        binding.tvKjlAccount.setText(isBind ? "已绑定" : "未绑定");
        binding.tvKjlAccount.setSelected(isBind);
        binding.cloudIv.setSelected(isBind);
        binding.layoutCloud.setSelected(isBind);
        binding.ivTickCloud.setVisibility(isBind ? View.VISIBLE : View.GONE);
        binding.tvCloudAccount.setVisibility(isBind ? View.VISIBLE : View.GONE);
        if (isBind) {
            binding.tvCloudAccount.setText(kjl_account);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code alone picks the branch; resultCode is not read. CODE_CHANGE reloads the
        // user's WeChat id, and CODE_REQUEST_WX_AUTHORIZATION starts binding from the returned
        // code.
        if (requestCode == Constants.CODE_REQUEST) {
            // Back from the kjl binding screen: the kjl row is read again from the server.
            kujialeViewModule.checkKujialeUser();
        } else if (requestCode == Constants.CODE_CHANGE) {
            userViewModel.getUserWeixin();
        } else if (requestCode == Constants.CODE_REQUEST_WX_AUTHORIZATION) {
            // A null intent or an empty wx_code stops here with no toast; otherwise binding step
            // one exchanges the code for an access token.
            String wxCode = data != null ? data.getStringExtra("wx_code") : null;
            if (!TextUtils.isEmpty(wxCode)) {
                userViewModel.getWeiXinAccessToken(wxCode);
            }

        }
    }

    /**
     * 请前往应用商城下载
     */
    private void showDownloadWxDialog() {
        // Dialog whose OK action opens the app market for the package named in onOk; cancel does
        // nothing.
        DialogMessage message = new DialogMessage(mContext);
        message.setTitle("应用未下载");
        message.setContent("该应用未下载无法绑定，请前往应用商城进行下载");
        message.setCancelColor(Color.parseColor("#FF6D6F7B"));
        message.setContentSize(16);
        message.setCancelContent("取消");
        message.setCancelColor(Color.parseColor("#FF787D85"));
        message.setOkColor(Color.parseColor("#FF008755"));
        message.setActionSize(16);
        message.setOkContent("去下载");
        message.setCancelListener(new DialogMessage.CancelListener() {
            @Override
            public void onOk() {
                MarketUtils.getTools().startMarket(mContext, "com.tencent.mm");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 解绑
     */
    private void showUnBindingWxDialog() {
        // Confirming asks userViewModel to unbind; the outcome arrives through the
        // unbindWeiXinLiveData observer.
        DialogMessage message = new DialogMessage(mContext);
        message.setTitle("确认要解除微信绑定？");
        message.setContent("解绑微信帐号后将无法继续使用它登录示例应用");
        message.setCancelColor(Color.parseColor("#FF6D6F7B"));
        message.setContentSize(16);
        message.setCancelContent("取消");
        message.setCancelColor(Color.parseColor("#FF787D85"));
        message.setOkColor(Color.parseColor("#FF008755"));
        message.setActionSize(16);
        message.setOkContent("确认解除");
        message.setCancelListener(new DialogMessage.CancelListener() {
            @Override
            public void onOk() {
                userViewModel.unbindWeixin();
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * 注销账户
     */
    private void showRemoveAccount() {
        // Confirming asks the shared PublicViewModule to remove the account; this screen observes
        // no result from that call.
        DialogMessage message = new DialogMessage(this);
        message.setTitle("确认注销该账号？");
        message.setContent("注销后将清除你的个人信息并离职");
        message.setCancelListener(new DialogMessage.CancelListener() {
            @Override
            public void onOk() {
                module.removeAccount();
            }

            @Override
            public void onCancel() {

            }
        });
    }
}

/*
 * Receives WeChat open SDK callbacks through the shared WechatHelper singleton. On a launch
 * flagged for login it starts authorization. Otherwise, and on every relaunch through onNewIntent,
 * it hands the intent to handleIntent, which dispatches to onReq or onResp on this handler.
 */
package com.dranonix.nvc_smi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dranonix.common.utils.WechatHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调页。由“绑定微信”打开时（WechatHelper 的登录标记为 true）先发起微信授权，
 * 授权成功后把 code 放在 wx_code 里返回；分享等其它回调直接关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (WechatHelper.getInstance().isWxLogin()) {
            // 标记只用一次；授权结果由微信再次打开本页（onNewIntent）带回
            WechatHelper.getInstance().setWxLogin(false);
            WechatHelper.getInstance().wxAuthorization();
        } else if (!WechatHelper.getInstance().getApi().handleIntent(getIntent(), this)) {
            // A false return from handleIntent closes the page here; when it returns true, onResp
            // is where the page finishes.
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so a later getIntent() sees this relaunch rather than the
        // first launch.
        setIntent(intent);
        if (!WechatHelper.getInstance().getApi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Any other response, such as a cancelled auth or a share result, skips setResult, so the
        // caller gets Android's default RESULT_CANCELED with no data.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            setResult(RESULT_OK, new Intent().putExtra("wx_code", ((SendAuth.Resp) baseResp).code));
        }
        finish();
    }
}

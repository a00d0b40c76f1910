/*
 * Backs the user-centre screens with network calls and observable results. Each public method
 * builds a string map, mostly tagged with Constants.BRAND_ID, and sends it as a JSON body through
 * apiService via RequestModel.request. On success it either publishes the response into one of the
 * public MutableLiveData fields or shows a toast and finishes the hosting Activity, so for those
 * methods the view held in mView must be an Activity. The only state kept between calls is
 * msg_type, which getMyMsg records so that delMyMsg can reload the same list. The two WeChat OAuth
 * calls go to apiServiceWx with plain maps via requestAll, and bindWeixin then sends an openid and
 * nickname to the backend.
 */
package com.dranonix.mine.vm;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CaseBean;
import com.dranonix.common.entity.CaseSiteBean;
import com.dranonix.common.entity.DesignerInfo;
import com.dranonix.common.entity.IntegralRsp;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.MemberBean;
import com.dranonix.common.entity.MessageBean;
import com.dranonix.common.entity.UnreadCountBean;
import com.dranonix.common.entity.VerifyBean;
import com.dranonix.common.entity.WeiXinBindCheck;
import com.dranonix.common.entity.WeixinBean;
import com.dranonix.common.entity.WxAccessResponse;
import com.dranonix.common.entity.WxUserInfoResponse;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserViewModel extends BaseViewModel {
    /**
     * Backend service; every request body this class builds for it is wrapped by
     * RequestModel.jsonBody.
     */
    private ApiService apiService;
    /**
     * Used only by getWeiXinAccessToken and getWeiXinUseInfo, which hand it the raw map instead of
     * a JSON body.
     */
    private ApiService apiServiceWx;

    public UserViewModel(ApiService apiService, ApiService apiServiceWx) {
        this.apiService = apiService;
        this.apiServiceWx = apiServiceWx;
    }

    /**
     * Holds the image string the caller passed to editHeadImg, set only after the server accepts
     * the edit; nothing from the response is read.
     */
    public MutableLiveData<String> headImg = new MutableLiveData<>();

    public void editHeadImg(String img) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("headimg", img);

        RequestModel.request(apiService.editHeadImg(RequestModel.jsonBody(map)), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(@NonNull Object o) {
                headImg.setValue(img);
            }
        });
    }

    /**
     * 消息中心
     */
    public MutableLiveData<List<MessageBean>> messageList = new MutableLiveData<>();
    /**
     * Filled only by getMyMsgV2 and kept apart from messageList, so the two message queries never
     * overwrite each other's result.
     */
    public MutableLiveData<List<MessageBean>> messageList2 = new MutableLiveData<>();
    public MutableLiveData<MessageBean> msgInfo = new MutableLiveData<>();
    /**
     * Last type requested by getMyMsg; delMyMsg reloads with it, so a delete made before any
     * getMyMsg call reloads with a null msg_type.
     */
    private String msg_type;

    /**
     * 消息列表
     */
    public void getMyMsg(String msg_type) {
        // Stored before the request is sent, so the remembered type changes even when this request
        // fails.
        this.msg_type = msg_type;
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("msg_type", msg_type);

        RequestModel.request(apiService.getMyMsg(RequestModel.jsonBody(map)), mView, new DialogCallback<ListBean<MessageBean>>(mView) {
            @Override
            public void onResult(@NonNull ListBean<MessageBean> result) {
                // The list goes out unfiltered, so observers can receive null when the response
                // carries none; getCheckMemberlist, by contrast, always publishes a list.
                messageList.setValue(result.getList());
            }
        });
    }


    /**
     * Sends no body at all; its result goes only to messageList2.
     */
    public void getMyMsgV2() {
        RequestModel.request(apiService.getMyMsgV2(), mView, new DialogCallback<ListBean<MessageBean>>(mView) {
            @Override
            public void onResult(@NonNull ListBean<MessageBean> result) {
                messageList2.setValue(result.getList());
            }
        });
    }

    /**
     * 消息详情
     */
    public void getMsgInfo(String id) {
        // Only the id is sent, without brand_id; the whole bean is published to msgInfo.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);

        RequestModel.request(apiService.getMsgInfo(RequestModel.jsonBody(map)), mView, new DialogCallback<MessageBean>(mView) {
            @Override
            public void onResult(@NonNull MessageBean result) {
                msgInfo.setValue(result);
            }
        });
    }

    /**
     * 删除消息
     */
    public void delMyMsg(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        // The message id is sent under link_id here, whereas getMsgInfo sends the same kind of
        // value under id.
        map.put("link_id", id);

        RequestModel.request(apiService.delMyMsg(RequestModel.jsonBody(map)), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(@NonNull Object o) {
                ToastUtil.showToast("删除成功");
                // Reloads with the type last fetched, so the shown list drops the deleted entry
                // without the screen asking again.
                getMyMsg(msg_type);
            }
        });
    }

    public MutableLiveData<List<MemberBean>> memberList = new MutableLiveData<>();
    public MutableLiveData<List<VerifyBean>> verifyList = new MutableLiveData<>();
    public MutableLiveData<VerifyBean> verifyInfo = new MutableLiveData<>();
    public MutableLiveData<String> verifyDel = new MutableLiveData<>();

    /**
     * 组员列表
     */
    public void getMemberList(String key, boolean loading) {
        if (loading) mView.dismissLoading();
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("searchtxt", key);

        // Uses a plain ICallback rather than DialogCallback, so both paths here dismiss the
        // loading indicator themselves and the failure path shows the server's error message
        // itself.
        RequestModel.request(apiService.getMemberList(RequestModel.jsonBody(map)), mView, new ICallback<ListBean<MemberBean>>() {
            @Override
            public void onSuccess(@NonNull ListBean<MemberBean> result) {
                mView.dismissLoading();
                memberList.setValue(result.getList());
            }

            @Override
            public void onFailure(@NonNull ApiException e) {
                mView.dismissLoading();
                mView.showToast(e.getErrorMsg());
            }
        });
    }

    /**
     * 审核的成员列表
     */
    public void getCheckMemberlist(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("type", type);

        RequestModel.request(apiService.getCheckMemberlist(RequestModel.jsonBody(map)), mView, new DialogCallback<ListBean<VerifyBean>>(mView) {
            @Override
            public void onResult(@NonNull ListBean<VerifyBean> result) {
                // Keeps only entries whose getTypes() equals "2", compared null-safely by
                // TextUtils.equals. For types "1", "2", "2", two beans survive, and a null or
                // empty response yields an empty list, never null.
                List<VerifyBean> temp = new ArrayList<>();
                if (result.getList() != null && !result.getList().isEmpty()) {
                    for (VerifyBean bean : result.getList()) {
                        if (TextUtils.equals("2", bean.getTypes())) {
                            temp.add(bean);
                        }
                    }
                }
                verifyList.setValue(temp);
            }
        });
    }

    /**
     * 成员详情
     */
    public void getMemberInfo(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("tag_user_id", id);

        RequestModel.request(apiService.getMemberInfo(RequestModel.jsonBody(map)), mView, new DialogCallback<VerifyBean>(mView) {
            @Override
            public void onResult(@NonNull VerifyBean result) {
                verifyInfo.setValue(result);
            }
        });
    }

    /**
     * 成员离职
     */
    public void changeMemberLeave(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("tag_user_id", id);

        RequestModel.request(apiService.changeMemberLeave(RequestModel.jsonBody(map)), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(@NonNull Object o) {
                mView.showToast("离职成功");
                // The value is always "1"; it only signals observers that the member was removed
                // so they can react.
                verifyDel.setValue("1");
            }
        });
    }

    /**
     * 提交成员审核结果
     */
    public void changeMemberStatus(String id, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("tag_user_id", id);
        map.put("status", status);

        RequestModel.request(apiService.changeMemberStatus(RequestModel.jsonBody(map)), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(@NonNull Object o) {
                mView.showToast("审核提交成功");
                // Requires the view to be an Activity, otherwise this cast throws
                // ClassCastException. RESULT_OK then tells the screen that started this one for a
                // result that something changed, and finish closes it.
                Activity activity = (Activity) mView;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

    public MutableLiveData<List<CaseBean>> caseList = new MutableLiveData<>();

    /**
     * 底图列表
     */
    public void getMyCaseList(String status, String key) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("status", status);
        // status and searchtxt go through as given; the list is published unfiltered, like
        // messageList.
        map.put("searchtxt", key);

        RequestModel.request(apiService.getMyCaseList(RequestModel.jsonBody(map)), mView, new DialogCallback<ListBean<CaseBean>>(mView) {
            @Override
            public void onResult(@NonNull ListBean<CaseBean> result) {
                caseList.setValue(result.getList());
            }
        });
    }

    /**
     * Filled by getIntegralRanking, while integralRsp2 below is filled by getShopIntegralRanking,
     * so each ranking has its own stream.
     */
    public MutableLiveData<IntegralRsp> integralRsp1 = new MutableLiveData<>();
    public MutableLiveData<IntegralRsp> integralRsp2 = new MutableLiveData<>();

    /**
     * 个人积分榜
     */
    public void getIntegralRanking(String top_num) {
        Map<String, String> map = new HashMap<>();
        // Only top_num is sent, as a string; unlike most calls here, brand_id is not added.
        map.put("top_num", top_num);

        RequestModel.request(apiService.getIntegralRanking(RequestModel.jsonBody(map)), mView, new DialogCallback<IntegralRsp>(mView) {
            @Override
            public void onResult(@NonNull IntegralRsp result) {
                integralRsp1.setValue(result);
            }
        });
    }

    /**
     * 门店积分榜
     */
    public void getShopIntegralRanking(String top_num) {
        Map<String, String> map = new HashMap<>();
        map.put("top_num", top_num);

        RequestModel.request(apiService.getShopIntegralRanking(RequestModel.jsonBody(map)), mView, new DialogCallback<IntegralRsp>(mView) {
            @Override
            public void onResult(@NonNull IntegralRsp result) {
                integralRsp2.setValue(result);
            }
        });
    }

    public MutableLiveData<String> msgCount = new MutableLiveData<>();

    /**
     * 获取未读消息
     */
    public void getUnreadMsgCount() {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);

        RequestModel.request(apiService.getUnreadMsgCount(RequestModel.jsonBody(map)), mView, new DialogCallback<UnreadCountBean>(mView) {
            @Override
            public void onResult(@NonNull UnreadCountBean result) {
                // The unread count is published as the String the bean returns, without parsing.
                msgCount.setValue(result.getUnread_count());
            }
        });
    }


    /**
     * Set only by getUserWeixin; setUserWeixin's parameter of the same name shadows this field, so
     * saving a new value never updates it.
     */
    public MutableLiveData<String> weChat = new MutableLiveData<>();

    /**
     * 设置微信
     */
    public void setUserWeixin(String weChat, String msg) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("weixin", weChat);

        RequestModel.request(apiService.setUserWeixin(RequestModel.jsonBody(map)), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(@NonNull Object o) {
                // Shows the caller-supplied text, then closes the screen with RESULT_OK the same
                // way changeMemberStatus does, so the same Activity requirement holds.
                mView.showToast(msg);
                Activity activity = (Activity) mView;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

    /**
     * 获取微信
     */
    public void getUserWeixin() {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);

        RequestModel.request(apiService.getUserWeixin(RequestModel.jsonBody(map)), mView, new DialogCallback<WeixinBean>(mView) {
            @Override
            public void onResult(@NonNull WeixinBean result) {
                weChat.setValue(result.getWeixin());
            }
        });
    }

    /**
     * 撤销投稿底图
     */
    public void backCase(String caseId, String reason) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("case_id", caseId);
        map.put("reason", reason);

        RequestModel.request(apiService.backCase(RequestModel.jsonBody(map)), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(@NonNull Object o) {
                // Same finishing sequence as changeMemberStatus, so this too needs the view to be
                // an Activity.
                mView.showToast("撤回成功");
                Activity activity = (Activity) mView;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

    public MutableLiveData<String> caseSite = new MutableLiveData<>();

    /**
     * 获取投稿地址
     */
    public void getAddCaseSite() {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);

        RequestModel.request(apiService.getAddCaseSite(RequestModel.jsonBody(map)), mView, new DialogCallback<CaseSiteBean>(mView) {
            @Override
            public void onResult(@NonNull CaseSiteBean result) {
                caseSite.setValue(result.getSite());
            }
        });
    }

    public MutableLiveData<DesignerInfo> designerInfo = new MutableLiveData<>();


    public void getDesignerUserInfo(String tag_user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("tag_user_id", tag_user_id);

        RequestModel.request(apiService.getDesignerUserInfo(RequestModel.jsonBody(map)), mView, new DialogCallback<DesignerInfo>(mView) {
            @Override
            public void onResult(@NonNull DesignerInfo result) {
                designerInfo.setValue(result);
            }
        });
    }


    /**
     * Only a toast follows success; designerInfo is not refreshed, so a screen showing it must
     * call getDesignerUserInfo again to see the saved values.
     */
    public void editDesignerUserInfo(String designer_headimg, String content, String honor) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("designer_headimg", designer_headimg);
        map.put("content", content);
        map.put("honor", honor);

        RequestModel.request(apiService.editDesignerUserInfo(RequestModel.jsonBody(map)), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(@NonNull Object o) {
                mView.showToast("保存成功");
            }
        });
    }

    public MutableLiveData<WeiXinBindCheck> wxBindCheckLiveData = new MutableLiveData<>();

    public void weiXinBindCheck() {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);

        RequestModel.request(apiService.checkWeixin(RequestModel.jsonBody(map)), mView, new DialogCallback<WeiXinBindCheck>(mView) {
            @Override
            public void onResult(@NonNull WeiXinBindCheck result) {
                // postValue, used here and by the later WeChat methods, hands the value to the
                // main thread asynchronously. Observers get it after the current main-thread work,
                // and a second post before then replaces the first.
                wxBindCheckLiveData.postValue(result);
            }
        });
    }

    public MutableLiveData<Boolean> unbindWeiXinLiveData = new MutableLiveData<>();

    /**
     * 解除微信绑定
     */
    public void unbindWeixin() {
        Map<String, String> map = new HashMap<>();
        // plan_id is sent as the fixed "13" here and in bindWeixin, and neither call adds
        // brand_id.
        map.put("plan_id", "13");
        RequestModel.request(apiService.unbindWeixin(RequestModel.jsonBody(map)), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(@NonNull Object o) {
                unbindWeiXinLiveData.postValue(true);
            }

            @Override
            public void onFailure(@NonNull ApiException e) {
                // Keeps DialogCallback's own failure handling and then posts false, so observers
                // of unbindWeiXinLiveData get an outcome on both paths.
                super.onFailure(e);
                unbindWeiXinLiveData.postValue(false);
            }
        });
    }

    public MutableLiveData<Boolean> bindWeiXinLiveData = new MutableLiveData<>();

    /**
     * 微信绑定
     */
    public void bindWeixin(String openId, String nickName) {
        Map<String, String> map = new HashMap<>();
        map.put("plan_id", "13");
        // openid and wx_nickname come straight from the caller; the true/false outcome is posted
        // just as in unbindWeixin.
        map.put("openid", openId);
        map.put("wx_nickname", nickName);
        RequestModel.request(apiService.bindWeixin(RequestModel.jsonBody(map)), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(@NonNull Object o) {
                bindWeiXinLiveData.postValue(true);
            }

            @Override
            public void onFailure(@NonNull ApiException e) {
                super.onFailure(e);
                bindWeiXinLiveData.postValue(false);
            }
        });

    }

    /**
     * Receives the whole token response from getWeiXinAccessToken; reading its fields is left to
     * the observer.
     */
    public MutableLiveData<WxAccessResponse> accessTokenLiveData = new MutableLiveData<>();

    /**
     * 微信授权
     */
    public void getWeiXinAccessToken(String weChatCode) {
        Map<String, String> map = new HashMap<>();
        // The app id and secret come from the WechatHelper singleton, and the code is the one-time
        // authorization code exchanged under the authorization_code grant.
        map.put("appid", WechatHelper.getInstance().getAppid());
        map.put("secret", WechatHelper.getInstance().getAppSecret());
        map.put("code", weChatCode);
        map.put("grant_type", "authorization_code");
        // Uses requestAll with the raw map and apiServiceWx, unlike the JSON-body backend calls.
        RequestModel.requestAll(apiServiceWx.getWeiXinAccessToken(map), mView, new DialogCallback<WxAccessResponse>(mView) {
            @Override
            public void onResult(@NonNull WxAccessResponse result) {
                accessTokenLiveData.postValue(result);
            }
        });
    }

    public MutableLiveData<WxUserInfoResponse> wxUserInfoLiveData = new MutableLiveData<>();

    /**
     * 获取微信用户信息
     */
    public void getWeiXinUseInfo(String accessToken, String unionid, String openid) {
        Map<String, String> map = new HashMap<>();
        map.put("openid", openid);
        map.put("unionid", unionid);
        map.put("access_token", accessToken);
        // Uses a plain ICallback, so no dialog handling applies; on failure nothing is posted and
        // wxUserInfoLiveData keeps its previous value.
        RequestModel.requestAll(apiServiceWx.getWeiXinUserinfo(map), mView, new ICallback<WxUserInfoResponse>() {
            @Override
            public void onSuccess(@NonNull WxUserInfoResponse result) {
                wxUserInfoLiveData.postValue(result);
            }

            @Override
            public void onFailure(@NonNull ApiException e) {

            }
        });
    }
}

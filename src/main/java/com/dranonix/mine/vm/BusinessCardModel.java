/*
 * Backs the business card screens: each public method posts a JSON body holding the brand id from
 * Constants, plus any arguments, to one ApiService endpoint through RequestModel.request, passing
 * mView to both the request and its DialogCallback. Fetch results are pushed into the public
 * MutableLiveData fields for the view to observe. The save and template-pick calls instead act on
 * mView directly, treating it as an Activity that is given RESULT_OK and finished. The calls share
 * no state apart from these fields and the ApiService given to the constructor, so they can be
 * made in any order.
 */
package com.dranonix.mine.vm;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.BusinessCard;
import com.dranonix.common.entity.BusinessCardStyle_SC;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.VisitorCardTag;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.net.RequestModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class BusinessCardModel extends BaseViewModel {
    /**
     * Each field holds the latest successful response of its fetch method; LiveData.setValue must
     * run on the main thread, so the callbacks that set these fields must be delivered there.
     */
    public MutableLiveData<BusinessCard> businessCard = new MutableLiveData<>();
    public MutableLiveData<BusinessCardStyle_SC> businessCardStyle = new MutableLiveData<>();
    public MutableLiveData<List<VisitorCardTag>> visitorCardTagList = new MutableLiveData<>();
    public MutableLiveData<ShareBean> shareBean = new MutableLiveData<>();
    private ApiService apiService;

    public BusinessCardModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 获取名片相关信息
     */
    public void getBusinessCardInfoV2(String latitude, String longitude) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getBusinessCardInfoV2(body), mView, new DialogCallback<BusinessCard>(mView) {
            @Override
            public void onResult(BusinessCard data) {
                businessCard.setValue(data);
            }
        });
    }

    /**
     * 保存名片相关信息
     */
    public void editBusinessCardInfoV2(final String headimg, String content, String weixin, String templateId, String tagJsonStr) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("headimg", headimg);
        map.put("business_card_content", content);
        map.put("weixin", weixin);
        map.put("template_id", templateId);
        map.put("tag_json_str", tagJsonStr);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.editBusinessCardInfoV2(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object data) {
                ToastUtil.showToast("保存成功");
                //本地保存
                LoginBean loginBean = LoginManager.get().getLoginBean();
                // headimg must be non-null because equals is called on it, and LoginManager must
                // hold a login bean; the bean is only rewritten when the avatar differs from the
                // saved one, which keeps the local copy in step with the saved card.
                if (!headimg.equals(loginBean.getHeadimg())) {
                    loginBean.setHeadimg(headimg);
                    LoginManager.get().setLoginBean(loginBean);
                }
                // mView must be an Activity here or the cast throws ClassCastException; RESULT_OK
                // tells a screen that started this one for a result that the save succeeded, and
                // finish closes it.
                Activity activity = (Activity) mView;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

    /**
     * 获取名片模板
     */
    public void getBusinessCardTemplateV2() {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getBusinessCardTemplateV2(body), mView, new DialogCallback<BusinessCardStyle_SC>(mView) {
            @Override
            public void onResult(BusinessCardStyle_SC data) {
                businessCardStyle.setValue(data);
            }
        });
    }

    /**
     * 获取拜访标签
     */
    public void getBusinessTagList() {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getBusinessTagList(body), mView, new DialogCallback<ListBean<VisitorCardTag>>(mView) {
            @Override
            public void onResult(ListBean<VisitorCardTag> data) {
                // Only the inner list of the ListBean is published, so observers receive a List of
                // tags rather than the wrapper, and a null data would throw here.
                visitorCardTagList.setValue(data.getList());
            }
        });
    }

    /**
     * 修改名片模板
     */
    public void pickBusinessCardTemplate() {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.pickBusinessCardTemplate(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object data) {
                // Uses the same Activity cast and RESULT_OK finish as the save path, so this call
                // also requires mView to be an Activity.
                Activity activity = (Activity) mView;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

    /**
     * 分享名片
     */
    public void shareBusinessCard() {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.shareBusinessCard(body), mView, new DialogCallback<ShareBean>(mView) {
            @Override
            public void onResult(ShareBean data) {
                shareBean.setValue(data);
            }
        });
    }

}

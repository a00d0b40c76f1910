/*
 * Sends visitor and follow-up requests for one brand through ApiService and publishes the answers
 * into public LiveData fields that screens observe. Every method builds a HashMap that starts with
 * brand_id from Constants.BRAND_ID and turns it into a JSON body with RequestModel.jsonBody. It
 * then passes the ApiService call, the inherited mView and a DialogCallback to
 * RequestModel.request. Six of the eight methods write their result into one matching field in
 * onResult, while the two follow-record writers instead close the calling Activity with RESULT_OK.
 * Nothing here reads the fields back, so each new response simply replaces the last one.
 */
package com.dranonix.mine.vm;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.FollowInfo;
import com.dranonix.common.entity.IsStar;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.OnlineCustomerInfo;
import com.dranonix.common.entity.VisitRecordBean;
import com.dranonix.common.entity.VisitorBase;
import com.dranonix.common.entity.VisitorDataBase;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class VisitorViewModel extends BaseViewModel {
    /**
     * Set once by the constructor and used for every request in this class.
     */
    private ApiService apiService;
    public MutableLiveData<VisitorDataBase> lineCustomerData = new MutableLiveData<>();
    /**
     * Holds only the list from the latest getOnlineCustomerList page. Requesting page 2 replaces
     * page 1 rather than appending, so an observer that shows a growing list must merge pages
     * itself.
     */
    public MutableLiveData<List<VisitorBase>> lineCustomerList = new MutableLiveData<>();
    /**
     * Holds the is_star value from the last setOnlineCustomerStar response, kept as the String the
     * response gives.
     */
    public MutableLiveData<String> isStar = new MutableLiveData<>();
    public MutableLiveData<OnlineCustomerInfo> lineCustomerInfo = new MutableLiveData<>();
    /**
     * Filled by getVisitRecordList one page at a time, with each page replacing the previous one.
     */
    public MutableLiveData<List<VisitRecordBean>> visitorRecordList = new MutableLiveData<>();
    public MutableLiveData<List<FollowInfo>> followList = new MutableLiveData<>();
    public VisitorViewModel(ApiService apiService) {
        this.apiService = apiService;
    }
    /**
     * Loads visitor summary data for a date range. Every argument goes into the JSON body as
     * given, along with brand_id Constants.BRAND_ID. The result replaces lineCustomerData.
     */
    public void getOnlineCustomerData(String dateType, String monthTxt, String startDate, String endDate, String tagUserId, String levelId) {
        Map<String, Object> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("date_type", dateType);
        map.put("month_txt", monthTxt);
        map.put("start_date", startDate);
        map.put("end_date", endDate);
        map.put("tag_user_id", tagUserId);
        map.put("level_id", levelId);
        RequestBody requestBody = RequestModel.jsonBody(map);
        // setValue is the main-thread LiveData setter, so onResult must be delivered on the main
        // thread. Observers receive the new object in place of any earlier one.
        RequestModel.request(apiService.getOnlineCustomerData(requestBody), mView, new DialogCallback<VisitorDataBase>(mView) {
            @Override
            public void onResult(VisitorDataBase result) {
                lineCustomerData.setValue(result);
            }
        });
    }
    /**
     * Requests one page of visitors for the tag user. page and limit travel as the given strings,
     * with no parsing or range check here.
     */
    public void getOnlineCustomerList(String tagUserId, String rankMode, String type, String page, String limit) {
        Map<String, Object> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("tag_user_id", tagUserId);
        map.put("rank_mode", rankMode);
        map.put("type", type);
        map.put("page", page);
        map.put("limit", limit);

        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getOnlineCustomerList(requestBody), mView, new DialogCallback<ListBean<VisitorBase>>(mView) {
            @Override
            public void onResult(ListBean<VisitorBase> result) {
                // Only the list inside the ListBean wrapper is published.
                lineCustomerList.setValue(result.getList());
            }
        });
    }
    /**
     * The body carries just the visitor id and no wanted star state, so the resulting state comes
     * only from the response's is_star.
     */
    public void setOnlineCustomerStar(String mpUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("mp_user_id", mpUserId);

        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.setOnlineCustomerStar(requestBody), mView, new DialogCallback<IsStar>(mView) {
            @Override
            public void onResult(IsStar result) {
                isStar.setValue(result.getIs_star());
            }
        });
    }

    /**
     * Loads the details of one visitor, identified by mp_user_id, into lineCustomerInfo.
     */
    public void getOnlineCustomerInfo(String mpUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("mp_user_id", mpUserId);

        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getOnlineCustomerInfo(requestBody), mView, new DialogCallback<OnlineCustomerInfo>(mView) {
            @Override
            public void onResult(OnlineCustomerInfo result) {
                lineCustomerInfo.setValue(result);
            }
        });
    }

    /**
     * Creates a follow-up record for the visitor mp_user_id. The contact, arrival and deal flags
     * and texts, the price and the image path all go into the body unchanged as strings.
     */
    public void addFollowInfo(String mpUserId, String isContact, String contactContent, String isArrive, String arriveContent, String isDeal, String dealContent, String dealPrice, String dealImgPath) {
        Map<String, Object> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("mp_user_id", mpUserId);
        map.put("is_contact", isContact);
        map.put("contact_content", contactContent);
        map.put("is_arrive", isArrive);
        map.put("arrive_content", arriveContent);
        map.put("is_deal", isDeal);
        map.put("deal_content", dealContent);
        map.put("deal_price", dealPrice);
        map.put("deal_img_path", dealImgPath);

        RequestBody requestBody = RequestModel.jsonBody(map);
        // The response is typed as Object because only success matters here.
        RequestModel.request(apiService.addFollowInfo(requestBody), mView, new DialogCallback<Object>(mView) {
            // mView must be an Activity for these casts to work. On success the screen reports
            // RESULT_OK to the Activity that started it for a result and then finishes, so no
            // LiveData field is updated.
            @Override
            public void onResult(Object result) {
                ((Activity)mView).setResult(Activity.RESULT_OK);
                ((Activity)mView).finish();
            }
        });
    }

    /**
     * Takes the same fields as addFollowInfo but names an existing record by follow_id instead of
     * a visitor by mp_user_id. Success ends the screen the same way.
     */
    public void editFollowInfo(String followId, String isContact, String contactContent, String isArrive, String arriveContent, String isDeal, String dealContent, String dealPrice, String dealImgPath) {
        Map<String, Object> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("follow_id", followId);
        map.put("is_contact", isContact);
        map.put("contact_content", contactContent);
        map.put("is_arrive", isArrive);
        map.put("arrive_content", arriveContent);
        map.put("is_deal", isDeal);
        map.put("deal_content", dealContent);
        map.put("deal_price", dealPrice);
        map.put("deal_img_path", dealImgPath);

        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.editFollowInfo(requestBody), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object result) {
                ((Activity)mView).setResult(Activity.RESULT_OK);
                ((Activity)mView).finish();
            }
        });
    }

    /**
     * Requests one page of a visitor's visit records. The is_* filter arguments and the rank type
     * are sent as the given strings, under keys that must match the API exactly, such as ranktype
     * with no underscore.
     */
    public void getVisitRecordList(String rankType, String isFilt, String isShowCase, String isShowProduct, String isShowBrand, String isShowSpCase, String isShowLampTemplate, String mpUserId, String page, String limit) {
        Map<String, Object> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("ranktype", rankType);
        map.put("is_filt", isFilt);
        map.put("is_show_case", isShowCase);
        map.put("is_show_product", isShowProduct);
        map.put("is_show_brand", isShowBrand);
        map.put("is_show_sp_case", isShowSpCase);
        map.put("is_show_lamp_template", isShowLampTemplate);
        map.put("mp_user_id", mpUserId);
        map.put("page", page);
        map.put("limit", limit);

        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getVisitRecordList(requestBody), mView, new DialogCallback<ListBean<VisitRecordBean>>(mView) {
            @Override
            public void onResult(ListBean<VisitRecordBean> result) {
                visitorRecordList.setValue(result.getList());
            }
        });
    }

    /**
     * Loads the follow-up records of one visitor; unlike the other list calls, the body has no
     * page or limit.
     */
    public void getFollowList(String mpUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("mp_user_id", mpUserId);

        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getFollowList(requestBody), mView, new DialogCallback<ListBean<FollowInfo>>(mView) {
            @Override
            public void onResult(ListBean<FollowInfo> result) {
                followList.setValue(result.getList());
            }
        });
    }
}

/*
 * Handles one customer's plans and designer assignment: it loads that customer's plans, searches
 * designer users by keyword, assigns a designer to the customer, and toggles a plan's share
 * settings. Each method turns a map of fields into a request body, sends it through RequestModel
 * with the inherited mView, and publishes the outcome to its own public LiveData.
 */
package com.dranonix.mine.vm;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CustomerKujialePlanBean;
import com.dranonix.common.entity.CustomerUserBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.ShareTemplateBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class KujialePlanViewModel extends BaseViewModel {

    public MutableLiveData<List<CustomerKujialePlanBean>> kujialePlanRecode = new MutableLiveData<>();

    private  ApiService apiService;

    public KujialePlanViewModel(ApiService apiservice){
        apiService = apiservice;
    }

    /**
     * Only customer_id is sent, with no brand_id or paging, and the plan list inside ListBean
     * replaces kujialePlanRecode.
     */
    public void getCustomerKujialePlanList(String customerid){

        Map<String, String> map = new HashMap<>();
        map.put("customer_id", customerid);
        RequestBody body = RequestModel.jsonBody(map);

        RequestModel.request(apiService.getCustomerKujialePlanList(body)
                , mView
                , new DialogCallback<ListBean<CustomerKujialePlanBean>>(mView) {
                    @Override
                    public void onResult(ListBean<CustomerKujialePlanBean> data) {
                        kujialePlanRecode.setValue(data.getList());
                    }
                });
    }



    public MutableLiveData<List<CustomerUserBean>> mCustomerUserLivedata = new MutableLiveData<>();

    /**
     * Uses a plain ICallback instead of a dialog callback. The user list is published with
     * postValue, which delivers it on the main thread later.
     */
    public void getDesignUserList(String keyword){

        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("keyword", keyword);
        RequestBody body = RequestModel.jsonBody(map);

        RequestModel.request(apiService.GetDesignUserList(body)
                , mView
                , new ICallback<ListBean<CustomerUserBean>>() {
                    @Override
                    public void onSuccess(ListBean<CustomerUserBean> data) {
                        mCustomerUserLivedata.postValue(data.getList());
                    }

                    // A failure leaves mCustomerUserLivedata unchanged, so observers get no new
                    // value.
                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }


    public MutableLiveData<String> distributeDesignerResult = new MutableLiveData<>();


    /**
     * The parameters come user id first, then customer id.
     */
    public void distributeDesigner(String user_id,String customerid){
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("user_id", user_id);
        map.put("customer_id",customerid);
        RequestBody body = RequestModel.jsonBody(map);

        RequestModel.request(apiService.distributeDesigner(body)
                , mView
                , new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The outcome is reduced to "1" for success or "0" for failure; the error
                        // itself is not kept.
                        distributeDesignerResult.setValue("1");
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        distributeDesignerResult.setValue("0");
                    }
                });
    }


    public MutableLiveData<ShareTemplateBean> shareTemplateResult =  new MutableLiveData<>();

    public void shareTemplate(String planid,String is_share,String is_show_parameter){

        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("plan_id", planid);
        // Flips the flags before sending: "2" becomes "1" and any other value becomes "2", so
        // passing "1" sends "2". A null is_share or is_show_parameter throws NullPointerException
        // before the request starts.
        map.put("is_share", is_share.equals("2") ? "1" : "2");
        map.put("is_show_parameters", is_show_parameter.equals("2") ? "1" : "2");
        RequestBody body = RequestModel.jsonBody(map);

        RequestModel.request(apiService.shareCustomerKujialePlan(body)
                , mView
                , new DialogCallback<ShareTemplateBean>(mView) {
                    @Override
                    public void onResult(ShareTemplateBean data) {
                        // setValue requires the main thread and publishes the whole
                        // ShareTemplateBean.
                        shareTemplateResult.setValue(data);
                    }
                });
    }



}

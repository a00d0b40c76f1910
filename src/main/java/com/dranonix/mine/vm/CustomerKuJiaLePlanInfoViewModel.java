/*
 * Drives a customer KuJiaLe plan screen: each method builds a JSON body for one ApiService
 * endpoint, sends it through RequestModel.request with mView, and reports the outcome in a public
 * MutableLiveData. The edit and quotation flows report only status strings, "1" for success and
 * "2" for failure, so observers compare codes rather than read a payload. goToQuotation is the
 * only chained flow: it clears all quotation space first and asks for a quotation built from the
 * plan only after that succeeds.
 */
package com.dranonix.mine.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.KujialePlanInfoBean;
import com.dranonix.common.entity.ShareTemplateBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class CustomerKuJiaLePlanInfoViewModel extends BaseViewModel {
    public MutableLiveData<KujialePlanInfoBean> customerPlanInfo = new MutableLiveData<>();
    /**
     * Set to "1" when editCustomerPlan succeeds and "2" when it fails.
     */
    public MutableLiveData<String> editResult = new MutableLiveData<>();
    /**
     * Set to "1" or "2" for the whole goToQuotation chain; a failure in either step gives "2".
     */
    public MutableLiveData<String> editQuotationResult = new MutableLiveData<>();
    public MutableLiveData<ShareTemplateBean> shareTemplateResult = new MutableLiveData<>();

    private ApiService apiService;

    public CustomerKuJiaLePlanInfoViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    //获取客户卡家乐方案
    public void getCustomerPlanInfoBean(String plan_id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", plan_id);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getCustomerKujialePlanInfo(body), mView,
                new DialogCallback<KujialePlanInfoBean>(mView) {
                    @Override
                    public void onResult(KujialePlanInfoBean data) {
                        // toString is called on data for the log, so a null result would throw
                        // here before customerPlanInfo is set.
                        Log.d("okhttp_log", "data = " + data.toString());
                        customerPlanInfo.setValue(data);
                    }
                });
    }

    //先清空报价空间，再根据方案生成报价
    public void goToQuotation(String plan_id) {
        // The clean request carries no body, and the quotation request is only built inside its
        // success callback, so the quotation is never requested unless clearing succeeded.
        RequestModel.request(apiService.cleanAllQuotationSpace(), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object data) {
                Map<String, String> map = new HashMap<>();
                map.put("plan_id", plan_id);
                RequestBody body = RequestModel.jsonBody(map);
                RequestModel.request(apiService.goToQuotation(body), mView, new DialogCallback<Object>(mView) {
                    @Override
                    public void onResult(Object o) {
                        Log.d("okhttp_log", "data = " + o.toString());
                        editQuotationResult.setValue("1");
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        editQuotationResult.setValue("2");
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed clean reports the same "2" as a failed quotation, so observers cannot
                // tell which step failed.
                editQuotationResult.setValue("2");
            }
        });

    }

    //编辑客户卡家乐方案
    public void editCustomerPlan(String plan_id, String plan_name, String customer_name, String town_code) {
        Map<String, String> map = new HashMap<>();
        map.put("plan_id", plan_id);
        map.put("plan_name", plan_name);
        map.put("customer_name", customer_name);
        map.put("town_code", town_code);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.editCustomerPlan(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object o) {
                Log.d("okhttp_log", "data = " + o.toString());
                editResult.setValue("1");
            }

            @Override
            public void onFailure(ApiException e) {
                editResult.setValue("2");
            }
        });
    }

    //分享客户卡家乐方案
    public void shareTemplate(String plan_id, String is_share, String is_show_parameters) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("plan_id", plan_id);
        // The flag is inverted before sending: "2" is sent as "1", and any other value, for
        // example "1", is sent as "2"; is_share must be non-null since equals is called on it.
        map.put("is_share", (is_share.equals("2") ? "1" : "2"));
        // Same inversion for is_show_parameters, so "1" goes out as "2", and this argument must
        // also be non-null.
        map.put("is_show_parameters", (is_show_parameters.equals("2") ? "1" : "2"));
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.shareCustomerKujialePlan(body), mView, new DialogCallback<ShareTemplateBean>(mView) {
            @Override
            public void onResult(ShareTemplateBean data) {
                shareTemplateResult.setValue(data);
            }
        });
    }
}

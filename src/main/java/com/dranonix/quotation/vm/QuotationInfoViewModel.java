/*
 * Sends customer-plan and quotation requests through ApiService and reports each outcome by
 * writing to one of the public LiveData fields that a view observes. Every method builds a String
 * map and turns it into a JSON RequestBody with RequestModel.jsonBody. It then passes the call to
 * RequestModel.request with a DialogCallback bound to mView, the view held by BaseViewModel.
 * Several outcomes are plain result codes rather than data: "1" for success and "2" for failure.
 * goToQuotation is the only method that chains two requests, issuing the second from the first
 * one's success callback.
 */
package com.dranonix.quotation.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CopyCustomerPlanBean;
import com.dranonix.common.entity.CustomerPlanInfoBean;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.entity.QuotationSpaceList;
import com.dranonix.common.entity.ShareTemplateBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class QuotationInfoViewModel extends BaseViewModel {

    private ApiService apiService;

    public MutableLiveData<CustomerPlanInfoBean> customerPlanInfo = new MutableLiveData<>();
    /**
     * Carries "1" after editCustomerPlan succeeds and "2" after it fails; setValue notifies
     * observers on every call, so repeating the same code is still seen.
     */
    public MutableLiveData<String> editResult = new MutableLiveData<>();
    /**
     * Result code for goToQuotation: "1" only when both chained requests succeed, "2" when either
     * one fails.
     */
    public MutableLiveData<String> editQuotationResult = new MutableLiveData<>();
    public MutableLiveData<ShareTemplateBean> shareTemplateResult = new MutableLiveData<>();
    /**
     * Written with "1" only on a successful delete; no failure branch writes here.
     */
    public MutableLiveData<String> delShopInfo = new MutableLiveData<>();
    /**
     * Holds just the plan_id read from the copy response, not the whole bean.
     */
    public MutableLiveData<String> copyShopInfo = new MutableLiveData<>();

    public MutableLiveData<List<QuotationSpaceBean>> quotationSpaceList = new MutableLiveData<>();

    public QuotationInfoViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getQuotationSpaceList() {
        Map<String, String> params = new HashMap<>();
        // No entries are put in the map, so the request carries an empty JSON object.
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(this.apiService.getQuotationSpaceList(body), mView, new DialogCallback<QuotationSpaceList>(mView) {
            @Override
            public void onResult(QuotationSpaceList data) {
                Log.d("okhttp_log", "data = " + data.toString());
                // Observers receive the list unwrapped from the QuotationSpaceList response.
                quotationSpaceList.setValue(data.getList());
            }
        });
    }

    public void getCustomerPlanInfoBean(String plan_id) {
        Map<String, String> params = new HashMap<>();
        params.put("plan_id", plan_id);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(this.apiService.getCustomerPlanInfo(body), mView, new DialogCallback<CustomerPlanInfoBean>(mView) {
            @Override
            public void onResult(CustomerPlanInfoBean data) {
                Log.d("okhttp_log", "data = " + data.toString());
                customerPlanInfo.setValue(data);
            }
        });
    }

    public void goToQuotation(String plan_id) {
        // Clearing every quotation space runs first, and the goToQuotation request is sent only
        // from this success callback, so a failed clear never reaches it.
        RequestModel.request(this.apiService.cleanAllQuotationSpace(), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object data) {
                // plan_id is captured from the outer method, so the second request uses the same
                // plan even though it is built later.
                Map<String, String> params = new HashMap<>();
                params.put("plan_id", plan_id);
                RequestBody body = RequestModel.jsonBody(params);
                RequestModel.request(apiService.goToQuotation(body), mView, new DialogCallback<Object>(mView) {
                    @Override
                    public void onResult(Object data) {
                        Log.d("okhttp_log", "data = " + data.toString());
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
                // A failed clear also reports "2", so observers cannot tell which of the two
                // requests failed.
                editQuotationResult.setValue("2");
            }
        });
    }

    /**
     * All four fields go into one request; a null argument is put in the map as a null value.
     */
    public void editCustomerPlan(String plan_id, String plan_name, String customer_name, String town_code) {
        Map<String, String> params = new HashMap<>();
        params.put("plan_id", plan_id);
        params.put("plan_name", plan_name);
        params.put("customer_name", customer_name);
        params.put("town_code", town_code);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(this.apiService.editCustomerPlan(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object data) {
                Log.d("okhttp_log", "data = " + data.toString());
                editResult.setValue("1");
            }
            @Override
            public void onFailure(ApiException e) {
                editResult.setValue("2");
            }
        });
    }

    /**
     * brand_id is fixed at Constants.BRAND_ID for every share request.
     */
    public void shareTemplate(String plan_id, int is_share, int is_show_parameters, int is_drawing){
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("plan_id", plan_id);
        // Each flag is inverted on the way out: an argument of 2 is sent as "1", and any other
        // value, for example 1 or 0, is sent as "2". The same rule applies to the next two flags.
        params.put("is_share", (is_share + "").equals("2") ? "1" : "2");
        params.put("is_show_parameters", (is_show_parameters + "").equals("2") ? "1" : "2");
        params.put("is_drawing", (is_drawing + "").equals("2") ? "1" : "2");
        RequestBody body = RequestModel.jsonBody(params);
        // There is no onFailure override, so this callback writes shareTemplateResult only when
        // the share succeeds.
        RequestModel.request(this.apiService.shareCustomerPlan(body), mView, new DialogCallback<ShareTemplateBean>(mView) {
            @Override
            public void onResult(ShareTemplateBean data) {
                shareTemplateResult.setValue(data);
            }
        });
    }

    public void delCustomerPlan(String plan_id){
        Map<String, String> params = new HashMap<>();
        params.put("plan_id", plan_id);
        RequestBody body = RequestModel.jsonBody(params);
        // Only the success path is handled here; a failure leaves delShopInfo as it was.
        RequestModel.request(this.apiService.delCustomerPlan(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object data) {
                delShopInfo.setValue("1");
            }
        });
    }

    public void copyCustomerPlan(String plan_id,String customer_id){
        Map<String, String> params = new HashMap<>();
        params.put("plan_id", plan_id);
        params.put("customer_id", customer_id);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(this.apiService.copyCustomerPlan(body), mView, new DialogCallback<CopyCustomerPlanBean>(mView) {
            @Override
            public void onResult(CopyCustomerPlanBean data) {
                copyShopInfo.setValue(data.plan_id);
            }
        });
    }

}

/*
 * Backs a single customer plan's detail screen: loading the plan, editing its name, customer and
 * town, sharing, copying, deleting and opening it for quotation. Each method builds a JSON body
 * from a parameter map and sends it with RequestModel.request through the injected ApiService,
 * passing BaseViewModel's mView to the request and its DialogCallback. Results reach the screen
 * only through the public LiveData fields, each written by one method's callbacks. No state is
 * kept between calls apart from those fields, so any order works; goToQuotation runs three
 * requests one after another, each started from the previous success.
 */
package com.dranonix.mine.vm;

import android.util.Log;

import androidx.hilt.lifecycle.ViewModelInject;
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
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class CustomerQuotationInfoViewModel extends BaseViewModel {

    /**
     * Holds the last plan loaded by getCustomerPlanInfoBean; stays empty if that request fails.
     */
    public MutableLiveData<CustomerPlanInfoBean> customerPlanInfo = new MutableLiveData<>();
    /**
     * "1" after a successful editCustomerPlan, "2" after a failed one; no other method writes it.
     */
    public MutableLiveData<String> editResult = new MutableLiveData<>();
    /**
     * Written only on failure of goToQuotation's first two steps, always with "2".
     */
    public MutableLiveData<String> editQuotationResult = new MutableLiveData<>();
    public MutableLiveData<ShareTemplateBean> shareTemplateResult = new MutableLiveData<>();
    public MutableLiveData<List<QuotationSpaceBean>> quotationSpaceList = new MutableLiveData<>();
    /**
     * Receives the plan_id field of the copy created by copyCustomerShoppingList.
     */
    public MutableLiveData<String> copyShopInfo = new MutableLiveData<>();
    public MutableLiveData<String> delShopInfo = new MutableLiveData<>();
    private ApiService apiService;

    @ViewModelInject
    public CustomerQuotationInfoViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Fetches the plan by plan_id; failure is left to DialogCallback, so customerPlanInfo is not
     * cleared.
     */
    public void getCustomerPlanInfoBean(String plan_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("plan_id", plan_id);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getCustomerPlanInfo(requestBody), mView, new DialogCallback<CustomerPlanInfoBean>(mView) {
            @Override
            public void onResult(CustomerPlanInfoBean data) {
                Log.d("okhttp_log", "data = " + data.toString());
                customerPlanInfo.setValue(data);
            }
        });
    }

    /**
     * Clears all quotation spaces, then opens plan_id for quotation, then fetches the quotation
     * space list with an empty JSON body; each step starts only inside the previous onResult, so a
     * failure ends the chain at that step.
     */
    public void goToQuotation(String plan_id) {
        RequestModel.request(apiService.cleanAllQuotationSpace(), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object result) {
                Map<String, Object> params = new HashMap<>();
                params.put("plan_id", plan_id);
                RequestBody requestBody = RequestModel.jsonBody(params);
                RequestModel.request(apiService.goToQuotation(requestBody), mView, new DialogCallback<Object>(mView) {
                    @Override
                    public void onResult(Object result) {
                        Log.d("okhttp_log", "data = " + result.toString());
                        RequestBody requestBody = RequestModel.jsonBody(new HashMap<>());
                        RequestModel.request(apiService.getQuotationSpaceList(requestBody), mView, new DialogCallback<QuotationSpaceList>(mView) {
                            @Override
                            public void onResult(QuotationSpaceList result) {
                                // Only a successful final step updates quotationSpaceList, which
                                // is how observers learn the chain finished.
                                quotationSpaceList.setValue(result.getList());
                            }

                            @Override
                            public void onFailure(ApiException exception) {
                                super.onFailure(exception);
                                ToastUtil.showToast(exception.toString());
                            }
                        });
                    }

                    @Override
                    public void onFailure(ApiException exception) {
                        editQuotationResult.setValue("2");
                    }
                });
            }

            @Override
            public void onFailure(ApiException exception) {
                editQuotationResult.setValue("2");
            }
        });
    }

    /**
     * Sends all four fields on every call; whether a null value is dropped or sent as null depends
     * on RequestModel.jsonBody.
     */
    public void editCustomerPlan(String plan_id, String plan_name, String customer_name, String town_code) {
        Map<String, Object> params = new HashMap<>();
        params.put("plan_id", plan_id);
        params.put("plan_name", plan_name);
        params.put("customer_name", customer_name);
        params.put("town_code", town_code);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.editCustomerPlan(requestBody), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object result) {
                Log.d("okhttp_log", "data = " + result.toString());
                editResult.setValue("1");
            }

            @Override
            public void onFailure(ApiException exception) {
                editResult.setValue("2");
            }
        });
    }

    /**
     * Flags are sent inverted: an input of "2" is sent as "1" and anything else, such as "1", is
     * sent as "2"; null inputs throw NullPointerException before a request is made.
     */
    public void shareTemplate(String plan_id, String is_share, String is_show_parameters) {
        Map<String, Object> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("plan_id", plan_id);
        params.put("is_share", is_share.equals("2") ? "1" : "2");
        params.put("is_show_parameters", is_show_parameters.equals("2") ? "1" : "2");
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.shareCustomerPlan(requestBody), mView, new DialogCallback<ShareTemplateBean>(mView) {
            @Override
            public void onResult(ShareTemplateBean result) {
                shareTemplateResult.setValue(result);
            }
        });
    }

    /**
     * Only success is handled; a failed copy leaves copyShopInfo unchanged.
     */
    public void copyCustomerShoppingList(String plan_id, String customer_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("plan_id", plan_id);
        params.put("customer_id", customer_id);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.copyCustomerPlan(requestBody), mView, new DialogCallback<CopyCustomerPlanBean>(mView) {
            @Override
            public void onResult(CopyCustomerPlanBean result) {
                copyShopInfo.setValue(result.plan_id);
            }
        });
    }

    /**
     * Publishes "1" on success; LiveData re-notifies observers even when the value was already
     * "1".
     */
    public void delCustomerPlan(String plan_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("plan_id", plan_id);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.delCustomerPlan(requestBody), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object result) {
                delShopInfo.setValue("1");
            }
        });
    }

}

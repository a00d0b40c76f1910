/*
 * Drives a customer's quick-quotation list screen by turning each user action into one backend
 * request through the injected ApiService and publishing the outcome on a public LiveData field
 * that the screen observes. Every method builds a JSON body from a parameter map and passes it to
 * RequestModel.request together with BaseViewModel's mView. LiveData is written only from a
 * DialogCallback's onResult or onFailure. The methods share nothing besides the service and these
 * fields, so they can be called in any order; goToQuotation alone chains three requests, each
 * issued from the previous one's success callback.
 */
package com.dranonix.mine.vm;

import android.util.Log;

import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CopyCustomerPlanBean;
import com.dranonix.common.entity.CustomerQuickQuotationBean;
import com.dranonix.common.entity.ListBean;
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

public class CustomerQuickQuotationViewModel extends BaseViewModel {

    /**
     * Only ever set to "2", by a failure in the first or second step of goToQuotation; success of
     * that chain shows up in quotationSpaceList instead.
     */
    public MutableLiveData<String> editQuotationResult = new MutableLiveData<>();
    public MutableLiveData<List<QuotationSpaceBean>> quotationSpaceList = new MutableLiveData<>();
    public MutableLiveData<List<CustomerQuickQuotationBean>> mQuickQuotationLiveData = new MutableLiveData<>();
    private ApiService mApiService;
    public MutableLiveData<String> copyShopInfo = new MutableLiveData<>();
    /**
     * Set to "1" on every successful delete; LiveData notifies observers again even though the
     * value repeats.
     */
    public MutableLiveData<String> delShopInfo = new MutableLiveData<>();
    public MutableLiveData<ShareTemplateBean> shareTemplateResult = new MutableLiveData<>();

    @ViewModelInject
    public CustomerQuickQuotationViewModel(ApiService apiService) {
        mApiService = apiService;
    }

    /**
     * Only success is handled, so on failure copyShopInfo keeps its old value and just
     * DialogCallback's own failure handling runs.
     */
    public void copyCustomerShoppingList(String plan_id,String customer_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("plan_id", plan_id);
        params.put("customer_id", customer_id);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(mApiService.copyCustomerPlan(requestBody), mView, new DialogCallback<CopyCustomerPlanBean>(mView) {
            @Override
            public void onResult(CopyCustomerPlanBean result) {
                // Publishes the plan_id field of the returned CopyCustomerPlanBean.
                copyShopInfo.setValue(result.plan_id);
            }
        });
    }

    /**
     * Asks for one page of quick quotations for customer_id under Constants.BRAND_ID, with the
     * page size fixed at 30; numbers go out as strings, so page 2 is sent as "2" with limit "30".
     */
    public void getQuickQuotationList(int page, String customer_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(30));
        params.put("customer_id", customer_id);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(mApiService.getCustomerQuickQuotationList(requestBody), mView, new DialogCallback<ListBean<CustomerQuickQuotationBean>>(mView) {
            @Override
            public void onResult(ListBean<CustomerQuickQuotationBean> result) {
                // postValue may be called off the main thread and delivers later; if two pages are
                // posted before delivery, observers see only the last.
                mQuickQuotationLiveData.postValue(result.getList());
            }
        });
    }

    /**
     * Order is enforced by nesting: clear all quotation spaces, then open plan_id for quotation,
     * then load the space list with an empty JSON object as body, so a failure at any step stops
     * the chain there.
     */
    public void goToQuotation(String plan_id) {
        RequestModel.request(mApiService.cleanAllQuotationSpace(), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object result) {
                Map<String, Object> params = new HashMap<>();
                params.put("plan_id", plan_id);
                RequestBody requestBody = RequestModel.jsonBody(params);
                RequestModel.request(mApiService.goToQuotation(requestBody), mView, new DialogCallback<Object>(mView) {
                    @Override
                    public void onResult(Object result) {
                        Log.d("okhttp_log", "data = " + result.toString());
                        RequestBody requestBody = RequestModel.jsonBody(new HashMap<>());
                        RequestModel.request(mApiService.getQuotationSpaceList(requestBody), mView, new DialogCallback<QuotationSpaceList>(mView) {
                            @Override
                            public void onResult(QuotationSpaceList result) {
                                quotationSpaceList.setValue(result.getList());
                            }

                            @Override
                            public void onFailure(ApiException exception) {
                                super.onFailure(exception);
                                ToastUtil.showToast(exception.toString());
                            }
                        });
                    }

                    // Does not call super, so a failure here or in the clearing step only
                    // publishes "2".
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

    public void delCustomerPlan(String plan_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("plan_id", plan_id);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(mApiService.delCustomerPlan(requestBody), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object result) {
                delShopInfo.setValue("1");
            }
        });
    }

    /**
     * Both flags are sent inverted: "2" goes out as "1" and any other value, such as "1", goes out
     * as "2"; neither may be null, since equals is called on it before sending.
     */
    public void shareTemplate(String plan_id,String is_share,String is_show_parameters){
        Map<String, Object> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("plan_id", plan_id);
        params.put("is_share", is_share.equals("2")?"1":"2");
        params.put("is_show_parameters", is_show_parameters.equals("2")?"1":"2");
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(mApiService.shareCustomerPlan(requestBody), mView, new DialogCallback<ShareTemplateBean>(mView) {
            @Override
            public void onResult(ShareTemplateBean result) {
                shareTemplateResult.setValue(result);
            }
        });
    }
}

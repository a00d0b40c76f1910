/*
 * Backs a screen that pages and searches KuJiaLe plans, opens a plan's detail page and imports a
 * plan into the quotation. Each request is built as a JSON body, sent through the injected
 * ApiService with RequestModel.request and the inherited mView, and its result is published to a
 * LiveData field that the view observes. Plain paging and search call the same list endpoint but
 * fill separate LiveData, so the view can tell a browse page from a search page. Importing is a
 * chain of two calls: all quotation spaces are cleared, and only then is the import sent, with its
 * outcome written to addQuotation.
 */
package com.dranonix.quotation.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.KuJiaLeDetailBean;
import com.dranonix.common.entity.KuJiaLeImportBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.entity.QuotationSpaceList;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.ui.WebViewActivity;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class KuJiaLeImportViewModel extends BaseViewModel {

    private static final String TAG = "QuotationImportViewModel";

    /**
     * Set once in the constructor and used for every request this class sends.
     */
    private ApiService mApiService;

    /**
     * Filled with postValue, which can be called from any thread and delivers the value to
     * observers on the main thread.
     */
    private MutableLiveData<List<KuJiaLeImportBean>> mKuJiaLeImportLiveData = new MutableLiveData<>();
    /**
     * Filled only by getKuJiaLeImportSearchList, so search results never overwrite the plain
     * list's LiveData.
     */
    private MutableLiveData<List<KuJiaLeImportBean>> mKuJiaLeImportSearchLiveData = new MutableLiveData<>();

    /**
     * Import outcome flag: "1" after the import call succeeds, "0" after it fails; no value is set
     * if the clearing call never reaches onResult.
     */
    private MutableLiveData<String> addQuotation = new MutableLiveData<>();

    public MutableLiveData<String> getAddQuotation() {
        return addQuotation;
    }

    public KuJiaLeImportViewModel(ApiService apiService) {
        this.mApiService = apiService;
    }


    public MutableLiveData<List<KuJiaLeImportBean>> getKuJiaLeImportLiveData() {
        return mKuJiaLeImportLiveData;
    }

    public MutableLiveData<List<KuJiaLeImportBean>> getKuJiaLeImportSearchLiveData() {
        return mKuJiaLeImportSearchLiveData;
    }


    /**
     * Public and filled with setValue, which LiveData allows only on the main thread, unlike the
     * postValue used for the plan lists.
     */
    public MutableLiveData<List<QuotationSpaceBean>> quotationSpaceList = new MutableLiveData();

    /**
     * Sends an empty JSON object, so the request carries no filter, and publishes the returned
     * space list.
     */
    public void getQuotationSpaceList() {
        Map<String, String> requestMap = new HashMap<>();
        RequestBody body = RequestModel.jsonBody(requestMap);
        RequestModel.request(mApiService.getQuotationSpaceList(body), mView, new DialogCallback<QuotationSpaceList>(mView) {
            @Override
            public void onResult(QuotationSpaceList data) {
                Log.d("okhttp_log", "data = " + data.toString());
                quotationSpaceList.setValue(data.getList());
            }
        });
    }

    /**
     * Plain list paging: the search text is sent empty, 30 items per page, and brand_id is always
     * Constants.BRAND_ID.
     */
    public void getKuJiaLeImportList(int page) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("brand_id", Constants.BRAND_ID);
        requestMap.put("page", String.valueOf(page));
        requestMap.put("limit", String.valueOf(30));
        requestMap.put("search_txt", "");
        RequestBody body = RequestModel.jsonBody(requestMap);
        RequestModel.request(mApiService.getKuJiaLeImportList(body), mView, new DialogCallback<ListBean<KuJiaLeImportBean>>(mView) {
            @Override
            public void onResult(ListBean<KuJiaLeImportBean> data) {
                Log.d(TAG, "data = " + data.toString());
                // Each page replaces the previous value here rather than being appended to it.
                mKuJiaLeImportLiveData.postValue(data.getList());
            }
        });
    }

    /**
     * Same request as getKuJiaLeImportList but with the caller's text as search_txt; for example,
     * page 2 with "sofa" sends brand_id, page "2", limit "30" and search_txt "sofa".
     */
    public void getKuJiaLeImportSearchList(int page, String search_text) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("brand_id", Constants.BRAND_ID);
        requestMap.put("page", String.valueOf(page));
        requestMap.put("limit", String.valueOf(30));
        requestMap.put("search_txt", search_text);
        RequestBody body = RequestModel.jsonBody(requestMap);
        RequestModel.request(mApiService.getKuJiaLeImportList(body), mView, new DialogCallback<ListBean<KuJiaLeImportBean>>(mView) {
            @Override
            public void onResult(ListBean<KuJiaLeImportBean> data) {
                Log.d(TAG, "data = " + data.toString());
                mKuJiaLeImportSearchLiveData.postValue(data.getList());
            }
        });
    }

    /**
     * Fetches the detail for design_id and on success opens WebViewActivity at the returned iframe
     * URL with a fixed title; nothing is stored in LiveData.
     */
    public void getKuJiaLeToken(String design_id) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("design_id", design_id);
        RequestBody body = RequestModel.jsonBody(requestMap);
        RequestModel.request(mApiService.getKuJiaLeToken(body), mView, new DialogCallback<KuJiaLeDetailBean>(mView) {
            @Override
            public void onResult(KuJiaLeDetailBean data) {
                Log.d(TAG, "data = " + data.toString());
                WebViewActivity.newInstance(data.getIframe_url(), "方案详情");
            }
        });
    }

    /**
     * 将方案导入报价
     */

    public void importPlanToQuotation(String design_id) {
        Log.d("ApiException_log", "importPlanToQuotation");
        // Clear existing quotation spaces before importing the plan
        RequestModel.request(mApiService.cleanAllQuotationSpace(), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object data) {
                // The import request is built only inside the clearing call's onResult, so the
                // plan is imported only after the clear call has reached its result.
                Map<String, String> requestMap = new HashMap<>();
                requestMap.put("design_id", design_id);
                RequestBody body = RequestModel.jsonBody(requestMap);
                // A bare ICallback lets this method handle failure itself: the server's error
                // message is shown as a toast and the flag is set to "0".
                RequestModel.request(mApiService.importPlanToQuotation(body), mView, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        Log.d("ApiException_log", "onSuccess");
                        // Uses setValue, so this callback has to run on the main thread.
                        addQuotation.setValue("1");
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        Log.d("ApiException_log", "e  = " + e.toString());
                        ToastUtil.showToast(e.getErrorMsg());
                        addQuotation.setValue("0");
                    }
                });
            }
        });
    }
}

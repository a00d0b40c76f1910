/*
 * Holds the import-plan screen's state. It pages through importable plans, loads the quotation
 * space list, and turns a preset or a common plan into the current quotation. Each action sends a
 * map through RequestModel and reports through a LiveData that the view reads via getters, with
 * "1" or an id for success and "0" for failure. The three methods that create or open a quotation
 * first call cleanAllQuotationSpace and send their own request only from its success callback,
 * using a plain ICallback for that second step.
 */
package com.dranonix.quotation.vm;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.QuotationImportBean;
import com.dranonix.common.entity.QuotationSpaceBean;
import com.dranonix.common.entity.QuotationSpaceList;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

// 导入方案
public class QuotationImportViewModel extends BaseViewModel {


    /**
     * Used by the two list loaders; the other logs use the fixed tags "okhttp_log",
     * "smartRefreshLayout_log" and "ApiException_log".
     */
    private static final String TAG = "QuotationImportViewModel";

    /**
     * Receives the id passed to goToQuotationByCommon when its second request succeeds, or "0"
     * when that request fails.
     */
    private MutableLiveData<String> goToQuotationByCommon = new MutableLiveData<>();

    /**
     * "1" after delCommon succeeds, "0" after it fails.
     */
    private MutableLiveData<String> delCommonQuotation = new MutableLiveData<>();

    /**
     * Shared by addQuotationByPrest and addQuotationByCommon, with "1" for success and "0" for a
     * failed add request, so an observer cannot tell which method produced the value.
     */
    private MutableLiveData<String> addQuotation = new MutableLiveData<>();

    private MutableLiveData<List<QuotationImportBean>> mQuotationImportLiveData = new MutableLiveData<>();

    private MutableLiveData<List<QuotationImportBean>> mQuotationImportSearchLiveData = new MutableLiveData<>();


    /**
     * Public, unlike the other LiveData here; filled by getQuotationSpaceList.
     */
    public MutableLiveData<List<QuotationSpaceBean>> quotationSpaceList = new MutableLiveData<>();

    private ApiService mApiService;




    public QuotationImportViewModel(ApiService apiService) {
        mApiService = apiService;
    }

    public MutableLiveData<String> getAddQuotation() {
        return addQuotation;
    }

    public MutableLiveData<String> getDelCommonQuotation() {
        return delCommonQuotation;
    }

    public MutableLiveData<String> getGoToQuotationByCommon() {
        return goToQuotationByCommon;
    }

    public MutableLiveData<List<QuotationImportBean>> getQuotationImportLiveData() {
        return mQuotationImportLiveData;
    }


    public MutableLiveData<List<QuotationImportBean>> getQuotationImportSearchLiveData() {
        return mQuotationImportSearchLiveData;
    }




    public void getQuotationSpaceList() {

        // The request takes no parameters, so the body is an empty map. The result is written with
        // setValue, which must run on the main thread.
        Map<String, String> map = new HashMap<>();
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(mApiService.getQuotationSpaceList(body), mView, new DialogCallback<QuotationSpaceList>(mView) {
            @Override
            public void onResult(QuotationSpaceList data) {
                Log.d("okhttp_log", "data = " + data.toString());
                quotationSpaceList.setValue(data.getList());
            }
        });
    }


    /**
     * 导入方案列表
     */
    public void getQuotationImportList(int page) {

        // Page size is fixed at 30, and both numbers are sent as strings next to brand_id, so page
        // 4 sends "4" and limit "30".
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("page", page + "");
        map.put("limit", 30 + "");
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(mApiService.getQuotationImportList(body), mView, new DialogCallback<ListBean<QuotationImportBean>>(mView) {

            @Override
            public void onResult(ListBean<QuotationImportBean> data) {
                Log.d(TAG, "data = " + data.toString());
                mQuotationImportLiveData.postValue(data.getList());
            }
        });
    }

    /**
     * 导入方案搜索列表
     */
    public void getQuotationImportSearchList(int page, String searchtxt) {

        // Same endpoint and paging as getQuotationImportList plus search_txt; the page and the
        // query are also logged under a separate tag before sending.
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("page", page + "");
        map.put("limit", 30 + "");
        map.put("search_txt", searchtxt);
        RequestBody body = RequestModel.jsonBody(map);
        Log.d("smartRefreshLayout_log", page + "  searchtxt  = "+ searchtxt );
        RequestModel.request(mApiService.getQuotationImportList(body), mView, new DialogCallback<ListBean<QuotationImportBean>>(mView) {

            @Override
            public void onResult(ListBean<QuotationImportBean> data) {
                Log.d(TAG, "data = " + data.toString());
                mQuotationImportLiveData.postValue(data.getList());
            }
        });
    }

    /**
     * The add request is built and sent only inside the clean-up's onResult, so it never goes out
     * unless cleanAllQuotationSpace succeeded. If the clean-up fails, this method leaves
     * addQuotation unchanged.
     */
    public void addQuotationByPrest(String prest_id , String prest_space_id) {

        RequestModel.request(mApiService.cleanAllQuotationSpace(), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object data) {

                Map<String, String> map = new HashMap<>();
                map.put("prest_id", prest_id);
                // prest_space_id is optional: TextUtils.isEmpty is true for null and for "", and
                // either leaves the key out, so the request then carries prest_id alone.
                if(!TextUtils.isEmpty(prest_space_id)) {
                    map.put("prest_space_id", prest_space_id);
                }
                RequestBody body = RequestModel.jsonBody(map);
                // ICallback here supplies both onSuccess and onFailure, and each writes
                // addQuotation; on failure the exception is logged before "0" is set.
                RequestModel.request(mApiService.addQuotationByPrest(body), mView, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        addQuotation.setValue("1");
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        Log.d("ApiException_log", "e  = " + e.toString());
                        addQuotation.setValue("0");
                    }
                });
            }
        });

    }


    /**
     * Same two-step flow as addQuotationByPrest, but it sends common_id to addQuotationByCommon.
     */
    public void addQuotationByCommon(String common_id ,String common_space_id){

        RequestModel.request(mApiService.cleanAllQuotationSpace(), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object data) {

                Map<String, String> map = new HashMap<>();
                map.put("common_id", common_id);
                // common_space_id is left out when it is null or empty, as with prest_space_id.
                if(!TextUtils.isEmpty(common_space_id)) {
                    map.put("common_space_id", common_space_id);
                }
                RequestBody body = RequestModel.jsonBody(map);
                RequestModel.request(mApiService.addQuotationByCommon(body), mView, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        addQuotation.setValue("1");
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        Log.d("ApiException_log", "e  = " + e.toString());
                        addQuotation.setValue("0");
                    }
                });
            }
        });
    }

    /**
     * A single request with no clean-up step; it writes "1" or "0" to delCommonQuotation.
     */
    public void delCommon(String common_id){


        Map<String, String> map = new HashMap<>();
        map.put("common_id", common_id);
        RequestBody body3 = RequestModel.jsonBody(map);
        RequestModel.request(mApiService.delCommon(body3), mView, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                delCommonQuotation.setValue("1");
            }

            @Override
            public void onFailure(ApiException e) {
                Log.d("ApiException_log", "e  = "+e.toString());
                delCommonQuotation.setValue("0");
            }
        });
    }

    /**
     * Same clean-up-first order as the add methods. Success publishes the id passed in rather than
     * anything from the response, a failed second step publishes "0", and a failed clean-up leaves
     * goToQuotationByCommon untouched.
     */
    public void goToQuotationByCommon(String id) {

        RequestModel.request(mApiService.cleanAllQuotationSpace(), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object data) {

                Map<String, String> map = new HashMap<>();
                map.put("common_id", id);
                RequestBody body1 = RequestModel.jsonBody(map);
                RequestModel.request(mApiService.goToQuotationByCommon(body1), mView, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        goToQuotationByCommon.setValue(id);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        Log.d("ApiException_log", "e  = "+e.toString());
                        goToQuotationByCommon.setValue("0");
                    }
                });
            }
        });

    }

}

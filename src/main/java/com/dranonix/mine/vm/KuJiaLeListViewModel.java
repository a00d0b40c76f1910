/*
 * Loads pages of imported plans, either unfiltered or by keyword, and binds a design to a
 * customer. The two list loads call the same endpoint with 30 items per page but publish to
 * separate LiveData, so browsing results and search results don't overwrite each other. The
 * outcome of a bind is reported as a string through bindPlan.
 */
package com.dranonix.mine.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.callback.DialogCallback2;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.KuJiaLeImportBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class KuJiaLeListViewModel extends BaseViewModel {
    private static final String TAG = "KuJiaLeListViewModel";

    private ApiService mApiService;

    private MutableLiveData<List<KuJiaLeImportBean>> mKuJiaLeImportLiveData = new MutableLiveData<>();

    private MutableLiveData<List<KuJiaLeImportBean>> mKuJiaLeImportSearchLiveData = new MutableLiveData<>();

    /**
     * Holds "1" after a successful bind, or the exception text after a failure.
     */
    private MutableLiveData<String> bindPlan = new MutableLiveData<>();


    public MutableLiveData<String> getBindPlan() {
        return bindPlan;
    }

    public MutableLiveData<List<KuJiaLeImportBean>> getKuJiaLeImportLiveData() {
        return mKuJiaLeImportLiveData;
    }

    public MutableLiveData<List<KuJiaLeImportBean>> getKuJiaLeImportSearchLiveData() {
        return mKuJiaLeImportSearchLiveData;
    }

    public KuJiaLeListViewModel(ApiService apiService) {
        mApiService = apiService;
    }

    /**
     * Sends an empty search_txt to get the unfiltered list. mCurPage is sent as text, so page 2
     * goes out as "2" alongside limit "30".
     */
    public void getKuJiaLeImportList(int mCurPage) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("page", String.valueOf(mCurPage));
        map.put("limit", String.valueOf(30));
        map.put("search_txt", "");
        okhttp3.RequestBody body = RequestModel.jsonBody(map);

        RequestModel.request(mApiService.getKuJiaLeImportList(body)
                , mView
                ,
                new DialogCallback2<ListBean<KuJiaLeImportBean>>(mView) {
                    @Override
                    public void onResult(ListBean<KuJiaLeImportBean> data) {
                        Log.d(TAG, "data = " + data.toString());
                        // postValue may be called from any thread and delivers the list on the
                        // main thread later.
                        mKuJiaLeImportLiveData.postValue(data.getList());
                    }
                });
    }

    /**
     * The keyword goes into search_txt unchanged. Unlike the unfiltered load, this call uses
     * DialogCallback instead of DialogCallback2.
     */
    public void getKuJiaLeImportSearchList(int mCurPage, String keyword) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("page", String.valueOf(mCurPage));
        map.put("limit", String.valueOf(30));
        map.put("search_txt", keyword);
        okhttp3.RequestBody body = RequestModel.jsonBody(map);

        RequestModel.request(mApiService.getKuJiaLeImportList(body)
                , mView
                , new DialogCallback<ListBean<KuJiaLeImportBean>>(mView) {
                    @Override
                    public void onResult(ListBean<KuJiaLeImportBean> data) {
                        Log.d(TAG, "data = " + data.toString());
                        // Only the list is kept; the other ListBean fields are dropped.
                        mKuJiaLeImportSearchLiveData.postValue(data.getList());
                    }
                });
    }


    /**
     * No brand_id is sent here, only the customer and design ids.
     */
    public void bindCustomerKujialePlan(String customerid,String design_id){

        Map<String, String> map = new HashMap<>();
        map.put("customer_id", customerid);
        map.put("design_id", design_id);
        RequestBody body = RequestModel.jsonBody(map);


        RequestModel.request(mApiService.bindCustomerKujialePlan(body)
                , mView
                , new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Success is marked by the literal "1"; any other value in bindPlan comes
                        // from onFailure.
                        bindPlan.setValue("1");
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        Log.d("ApiException_log","e  = "+ e.toString());
                        // setValue publishes immediately and must run on the main thread, unlike
                        // the postValue calls in the list loads.
                        bindPlan.setValue(e.toString());
                    }
                });
    }
}

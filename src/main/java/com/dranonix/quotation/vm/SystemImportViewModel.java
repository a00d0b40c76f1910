/*
 * Loads importable system entries for a browse view and a search view, plus the category and
 * attribute lists used to filter them. Browse and search call the same getSystemImportList
 * endpoint with different parameters. They post into separate LiveData, so a search result never
 * replaces the browse list. Every result is posted with postValue as the bare list from the
 * ListBean response. The category and attribute loaders use a plain ICallback with an empty
 * onFailure, so a failure leaves their LiveData untouched.
 */
package com.dranonix.quotation.vm;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.SystemClassifyBean;
import com.dranonix.common.entity.SystemImportBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SystemImportViewModel extends BaseViewModel {
    private static final String TAG = "SystemImportViewModel";

    private ApiService mApiService;

    private MutableLiveData<List<SystemImportBean>> mSystemImportLiveData = new MutableLiveData<>();
    private MutableLiveData<List<SystemImportBean>> mSystemImportSearchLiveData = new MutableLiveData<>();
    private MutableLiveData<List<SystemClassifyBean>> mSystemClassifyBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<List<AttrBean>> mSystemAttrLiveData = new MutableLiveData<>();

    public SystemImportViewModel(ApiService apiService) {
        mApiService = apiService;
    }

    public MutableLiveData<List<SystemImportBean>> getSystemImportLiveData() {
        return mSystemImportLiveData;
    }

    public MutableLiveData<List<SystemImportBean>> getSystemImportSearchLiveData() {
        return mSystemImportSearchLiveData;
    }

    public MutableLiveData<List<SystemClassifyBean>> getSystemClassifyBeanLiveData() {
        return mSystemClassifyBeanLiveData;
    }

    public LiveData<List<AttrBean>> getAttrLiveData() {
        return mSystemAttrLiveData;
    }

    /**
     * Page size is fixed at 30 and page is sent as given. type_id goes through String.valueOf, so
     * null is sent as the text "null", while a null attr_id_str is put in as a null value.
     */
    public void getSystemImportList(int page, String type_id, String attr_id_str) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(30));
        params.put("type_id", String.valueOf(type_id));
        params.put("attr_id_str", attr_id_str);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(mApiService.getSystemImportList(body), mView, new DialogCallback<ListBean<SystemImportBean>>(mView) {
            @Override
            public void onResult(ListBean<SystemImportBean> data) {
                Log.d(TAG, "data = " + data.toString());
                mSystemImportLiveData.postValue(data.getList());
            }
        });
    }

    /**
     * Same endpoint as getSystemImportList, but search_txt is sent in place of type_id and
     * attr_id_str, and results go to the search LiveData.
     */
    public void getSystemImportSearchList(int page, String search_txt) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(30));
        params.put("search_txt", search_txt);
        RequestBody body = RequestModel.jsonBody(params);
        // The page size of 30 matches the browse request, so both lists page in the same steps.
        RequestModel.request(mApiService.getSystemImportList(body), mView, new DialogCallback<ListBean<SystemImportBean>>(mView) {
            @Override
            public void onResult(ListBean<SystemImportBean> data) {
                Log.d(TAG, "data = " + data.toString());
                mSystemImportSearchLiveData.postValue(data.getList());
            }
        });
    }

    public void getSystemClassifyData() {
        RequestModel.request(mApiService.getSystemClassifyList(), mView, new ICallback<ListBean<SystemClassifyBean>>() {
            @Override
            public void onSuccess(ListBean<SystemClassifyBean> data) {
                Log.d(TAG, "DATA:" + data);
                if (data != null) {
                    // The server's category list is posted as it is, without the catch-all entries
                    // that ReplacePackageViewModel adds.
                    mSystemClassifyBeanLiveData.postValue(data.getList());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    public void getPurestAttrList() {
        RequestModel.request(mApiService.getPurestAttrList(), mView, new ICallback<ListBean<AttrBean>>() {
            @Override
            public void onSuccess(ListBean<AttrBean> data) {
                // A null response posts nothing; otherwise the attribute list is posted unwrapped.
                if (data != null) {
                    mSystemAttrLiveData.postValue(data.getList());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

}

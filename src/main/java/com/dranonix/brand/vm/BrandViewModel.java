/*
 * Loads brand content for the UI and publishes each result through LiveData. Each public method
 * builds a JSON body from a parameter map, sends it with RequestModel.request using the matching
 * ApiService call, and hands mView to both the request and a DialogCallback. On success the
 * callback writes the response into one of the four LiveData fields, so observers of that field
 * update; the methods share no other state and can be called in any order.
 */
package com.dranonix.brand.vm;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.BrandBean;
import com.dranonix.common.entity.BrandInfo;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class BrandViewModel extends BaseViewModel {

    /**
     * Replaced as a whole on each getCmsTypeList success with the response's list.
     */
    public MutableLiveData<List<BrandBean> > brandTypeList = new MutableLiveData<>();

    /**
     * Replaced on each getCmsList success, so results for a new typeId overwrite the previous
     * type's list.
     */
    public MutableLiveData<List<BrandInfo> > brandList = new MutableLiveData<>();

    public MutableLiveData<BrandInfo> brandInfo = new MutableLiveData<>();

    public MutableLiveData<ShareBean>shareBean = new MutableLiveData<>();

    /**
     * Supplies the request objects; set once in the constructor and used by all four methods.
     */
    private ApiService apiService;

    public BrandViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getCmsTypeList() {
        Map<String, Object> params = new HashMap<>();
        // Every request here sends brand_id as Constants.BRAND_ID.
        params.put("brand_id", Constants.BRAND_ID);
        RequestBody requestBody = RequestModel.jsonBody(params);
        // mView is inherited from BaseViewModel; both the request and the callback receive it, so
        // it should be set before any load method is called.
        RequestModel.request(apiService.getCmsTypeList(requestBody), mView, new DialogCallback<ListBean<BrandBean>>(mView) {
            @Override
            public void onResult(ListBean<BrandBean> result) {
                // Stores result.getList() as returned; an empty list is published unchanged.
                brandTypeList.setValue(result.getList());
            }
        });
    }

    public void getCmsList(String typeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        // typeId is sent as the string given, with no check for null or empty.
        params.put("type_id", typeId);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getCmsList(requestBody), mView, new DialogCallback<ListBean<BrandInfo>>(mView) {
            @Override
            public void onResult(ListBean<BrandInfo> result) {
                brandList.setValue(result.getList());
            }
        });
    }

    public void getCmsInfo(String cmsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        // The detail request names the item key "id", while getCmsShareImg names the same kind of
        // value "cms_id".
        params.put("id", cmsId);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getCmsInfo(requestBody), mView, new DialogCallback<BrandInfo>(mView) {
            @Override
            public void onResult(BrandInfo result) {
                brandInfo.setValue(result);
            }
        });
    }

    public void getCmsShareImg(String cmsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        // Same cmsId as getCmsInfo but under the key "cms_id".
        params.put("cms_id", cmsId);
        RequestBody requestBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getCmsShareImg(requestBody), mView, new DialogCallback<ShareBean>(mView) {
            @Override
            public void onResult(ShareBean result) {
                // The whole ShareBean is published; there is no list to unwrap here.
                shareBean.setValue(result);
            }
        });
    }
}

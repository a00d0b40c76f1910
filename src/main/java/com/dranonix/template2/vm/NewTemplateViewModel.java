/*
 * Loads template data for a screen and exposes it through two LiveData fields. Each public method
 * sends one request through RequestModel.request, using the injected ApiService and the inherited
 * mView. On success, the callback replaces the matching LiveData value, so observers of
 * templateList and oldTemplateList see whatever the last successful response held. Neither method
 * returns anything or writes the other's field, so they can be called in any order.
 */
package com.dranonix.template2.vm;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ADBean;
import com.dranonix.common.entity.TemplateTypeBean;
import com.dranonix.common.entity.TemplateTypeListBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class NewTemplateViewModel extends BaseViewModel {
    private ApiService apiService;

    public NewTemplateViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Stays null until getTemplateList first succeeds; after that, each success replaces the whole
     * list.
     */
    public MutableLiveData<List<TemplateTypeBean>> templateList = new MutableLiveData<>();
    /**
     * Requests template types for brand_id Constants.BRAND_ID. The returned list replaces the value in
     * templateList.
     */
    public void getTemplateList() {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        RequestBody requestBody = RequestModel.jsonBody(map);
        // DialogCallback is given the same mView as the request, and only onResult is overridden,
        // so a failed request leaves templateList unchanged.
        RequestModel.request(apiService.getTemplateTypeList(requestBody), mView, new DialogCallback<TemplateTypeListBean>(mView) {
            @Override
            public void onResult(TemplateTypeListBean entity) {
                templateList.setValue(entity.getList());
            }
        });
    }

    /**
     * Holds a single ADBean from getTemplateBtnBG, not a list, and each success replaces it whole.
     */
    public MutableLiveData<ADBean> oldTemplateList = new MutableLiveData<>();
    public void getTemplateBtnBG() {
        // Unlike getTemplateList, this request carries no body, and the response bean is posted as
        // it arrives.
        RequestModel.request(apiService.getTemplateBtnBG(), mView, new DialogCallback<ADBean>(mView) {
            @Override
            public void onResult(ADBean entity) {
                oldTemplateList.setValue(entity);
            }
        });
    }
}

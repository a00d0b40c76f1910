/*
 * Loads the house types of one template type and publishes them through templateTypeList.
 * getTemplateHousetypeList sends the given type_id with the fixed brand id through
 * RequestModel.request, using the injected ApiService and the inherited mView. On success, the
 * callback replaces the LiveData value. Only onResult is overridden, so a failure leaves
 * templateTypeList at its previous value, which is null before the first success.
 */
package com.dranonix.template2.vm;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.TemplateHouseTypeBean;
import com.dranonix.common.entity.TemplateHouseTypeListBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class TemplateHouseTypeViewModel extends BaseViewModel {
    private ApiService apiService;

    public TemplateHouseTypeViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Each successful response replaces the whole list; results from different type_ids are never
     * merged.
     */
    public MutableLiveData<List<TemplateHouseTypeBean>> templateTypeList = new MutableLiveData<>();
    /**
     * Sends type_id with brand_id Constants.BRAND_ID. The returned list replaces the value in templateTypeList.
     */
    public void getTemplateHousetypeList(String type_id) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        map.put("type_id", type_id);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.request(apiService.getTemplateHousetypeList(requestBody), mView, new DialogCallback<TemplateHouseTypeListBean>(mView) {
            @Override
            public void onResult(TemplateHouseTypeListBean entity) {
                templateTypeList.setValue(entity.getList());
            }
        });
    }
}

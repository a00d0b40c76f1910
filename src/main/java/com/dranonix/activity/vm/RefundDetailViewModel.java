/*
 * Submits a check result for one conversion record and closes the current screen once the request
 * succeeds.
 */
package com.dranonix.activity.vm;

import android.app.Activity;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.CheckEventsConvertInfoBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class RefundDetailViewModel extends BaseViewModel {
    private ApiService apiService;

    public RefundDetailViewModel(ApiService apiService) {
        this.apiService = apiService;
    }


    /**
     * Sends convert_id, is_check and check_reason as a JSON body; success closes the screen
     * instead of updating any LiveData.
     */
    public void checkEventsConvertInfo(String convert_id, String is_check, String check_reason) {

        Map<String, Object> mapJson = new HashMap<>();
        mapJson.put("convert_id", convert_id);
        mapJson.put("is_check", is_check);
        mapJson.put("check_reason", check_reason);

        RequestBody body = RequestModel.jsonBody(mapJson);
        // mView is cast to Activity inside onResult, so this method needs mView to be an Activity;
        // any other type throws ClassCastException when the result arrives.
        RequestModel.request(apiService.checkEventsConvertInfo(body), mView, new DialogCallback<CheckEventsConvertInfoBean>(mView) {
            @Override
            public void onResult(CheckEventsConvertInfoBean bean) {
               ((Activity)mView).finish();
            }
        });
    }
}

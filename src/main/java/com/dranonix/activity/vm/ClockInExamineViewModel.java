/*
 * Sends a manager's check result for an event card record and publishes the server response in
 * checkEventsCardsData. checkEventsCards maps its three strings to id, manager_check and
 * manager_reason. It uses RequestModel.requestAll typed with BaseResponse, so observers receive a
 * BaseResponse rather than a specific entity.
 */
package com.dranonix.activity.vm;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.net.BaseResponse;
import com.dranonix.libbase.net.RequestModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 打卡审核
 */
public class ClockInExamineViewModel extends BaseViewModel {
    public MutableLiveData<BaseResponse> checkEventsCardsData = new MutableLiveData<>();

    private final ApiService apiService;

    public void checkEventsCards(String id, String managerCheck, String managerReason) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("manager_check", managerCheck);
        map.put("manager_reason", managerReason);
        RequestBody requestBody = RequestModel.jsonBody(map);
        RequestModel.requestAll(apiService.checkEventsCards(requestBody), mView, new DialogCallback<BaseResponse>(mView) {
            @Override
            public void onResult(BaseResponse result) {
                // setValue may only be called on the main thread.
                checkEventsCardsData.setValue(result);
            }
        });
    }

    public ClockInExamineViewModel(ApiService apiService) {
        this.apiService = apiService;
    }
}

/*
 * Loads PK data for a screen: one group's detail, split into an item list and a time list, and one
 * event's list of PK entries. Each method sends a JSON body through RequestModel.request with
 * mView and a DialogCallback. onResult then writes the response into public LiveData fields that
 * the screen observes, using setValue, so results are expected on the main thread.
 */
package com.dranonix.activity.vm;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.EventPkInfoList;
import com.dranonix.common.entity.EventsPKInfoBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class PKViewModel extends BaseViewModel {
    private ApiService apiService;

    public PKViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    public MutableLiveData<List<EventsPKInfoBean.Item>> itemList = new MutableLiveData<>();
    public MutableLiveData<List<EventsPKInfoBean.TimeBean>> timeList = new MutableLiveData<>();

    public MutableLiveData<List<EventPkInfoList>> eventPKInfoList = new MutableLiveData<>();

    public void getEventsPkGroupInfo(String pk_group_id) {
        Map<String, Object> mapJson = new HashMap<>();
        mapJson.put("pk_group_id", pk_group_id);
        RequestBody body = RequestModel.jsonBody(mapJson);
        RequestModel.request(apiService.getEventsPkGroupInfo(body), mView, new DialogCallback<EventsPKInfoBean>(mView) {
            @Override
            public void onResult(EventsPKInfoBean bean) {
                // Both fields come from one response, and setValue notifies itemList observers
                // before timeList is set, so those observers still see the previous timeList
                // value.
                itemList.setValue(bean.getList());
                timeList.setValue(bean.getTime_list());
            }
        });
    }


    /**
     * The body carries events_id, and the list inside the ListBean wrapper is published to
     * eventPKInfoList.
     */
    public void getEventsPkInfoList(String events_id,String name) {
        Map<String, Object> mapJson = new HashMap<>();
        mapJson.put("events_id", events_id);
        RequestBody body = RequestModel.jsonBody(mapJson);
        RequestModel.request(apiService.getEventsPkInfoList(body), mView, new DialogCallback<ListBean<EventPkInfoList>>(mView) {
            @Override
            public void onResult(ListBean<EventPkInfoList> bean) {
                eventPKInfoList.setValue(bean.getList());
            }
        });
    }
}

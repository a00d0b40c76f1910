/*
 * Sends one accessory edit request per layout product and publishes one completion signal after
 * every reply has come back. editLayoutAccessories records how many requests to expect, resets the
 * counter, and calls edit for each map entry. The success and failure callbacks of each edit call
 * toResult, which counts the finished requests.
 */
package com.dranonix.mine.vm;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback2;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;

public class LampLayoutInfoEditViewModel extends BaseViewModel {
    private ApiService apiService;

    public LampLayoutInfoEditViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    public MutableLiveData<String> editResult = new MutableLiveData<>();
    /**
     * num is the number of requests expected in the current batch and index is how many have
     * finished so far; every pending callback shares both.
     */
    int num, index = 0;

    public void editLayoutAccessories(Map<String, String> map) {
        Set<String> keys = map.keySet();
        // An empty map leaves num at 0 and sends nothing, so toResult never runs and editResult is
        // never set.
        num = keys.size();
        index = 0;
        for (String key : keys) {
            String accessoriesIdStr = map.get(key);
            edit(key, accessoriesIdStr);
        }
    }


    public void edit(String layoutProductId, String accessoriesIdStr) {
        final Map<String, String> map = new HashMap<>();
        map.put("layout_product_id", layoutProductId);
        map.put("accessories_id_str", accessoriesIdStr);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(apiService.editLayoutAccessories(body), mView, new DialogCallback2<Object>(mView) {
            @Override
            public void onResult(Object data) {
                toResult();
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                toResult();
            }
        });
    }

    // Publishes the result once every pending edit has finished, successful or not
    private void toResult() {
        index++;
        if (index >= num) {
            editResult.setValue("1");
        }
    }
}

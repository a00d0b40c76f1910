/*
 * Submits a new witness post. addWitness packs the brand id and the five caller-supplied strings
 * into a JSON body and sends it through RequestModel with the current view. On success it shows a
 * toast, reports RESULT_OK and closes the screen.
 */
package com.dranonix.witness.vm;

import android.app.Activity;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.net.RequestModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class WitnessPostViewModel extends BaseViewModel {

    private ApiService apiService;

    public WitnessPostViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 添加见证
     * @param content
     * @param address
     * @param topicList
     * @param imgs
     * @param videoUrl
     */
    public void addWitness(String content, String address, String topicList, String imgs, String videoUrl) {
        // The HashMap accepts null values, so any argument left null is still placed in the map
        // under its key.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("brand_id", Constants.BRAND_ID);
        requestMap.put("content", content);
        requestMap.put("address", address);
        requestMap.put("topic_list", topicList);
        requestMap.put("img_list", imgs);
        requestMap.put("video_url", videoUrl);
        RequestBody body = RequestModel.jsonBody(requestMap);
        // mView is cast to Activity in the reply handler, so this view model must be attached to
        // an Activity, otherwise a ClassCastException is thrown when the reply arrives; setResult
        // runs before finish so the caller receives RESULT_OK.
        RequestModel.request(apiService.addWitness(body), mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object o) {
                ToastUtil.showToast("发布成功");
                ((Activity)mView).setResult(Activity.RESULT_OK);
                ((Activity)mView).finish();
            }
        });
    }

}

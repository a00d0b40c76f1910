/*
 * Fetches pages of score records through ApiService for the brand in Constants.BRAND_ID and
 * publishes each reply in a LiveData that getScoreRecordLivedata exposes.
 */
package com.dranonix.mine.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ScoreRecord;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ScoreViewModel extends BaseViewModel {

    private ApiService mApiService;
    /**
     * Created in the constructor, and the getter returns this mutable object itself; each reply
     * replaces the previous page instead of adding to it.
     */
    private MutableLiveData<ScoreRecord> mScoreRecordLivedata;

    public ScoreViewModel(ApiService mApiService) {
        mScoreRecordLivedata = new MutableLiveData<>();
        this.mApiService = mApiService;
    }

    public MutableLiveData<ScoreRecord> getScoreRecordLivedata() {
        return mScoreRecordLivedata;
    }

    public void getScoreRecord(String type, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        // page is sent as a decimal string; for example, page 2 becomes "2".
        map.put("page", String.valueOf(page));
        // A null or empty type leaves the key out entirely, so the body carries only brand_id and
        // page.
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(mApiService.getScoreRecord(body), mView, new DialogCallback<ScoreRecord>(mView) {
            @Override
            public void onResult(ScoreRecord data) {
                mScoreRecordLivedata.setValue(data);
            }
        });
    }

    public void getScoreRule() {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(map);
        RequestModel.request(mApiService.getScoreRule(body), mView, new DialogCallback<String>(mView) {
            @Override
            public void onResult(String data) {

            }
        });
    }
}

/*
 * Fetches the score rules for the signed-in user and exposes the result through a LiveData that
 * views observe; getScoreRule starts the request and its callback fills mScoreRecordLivedata.
 */
package com.dranonix.mine.vm;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.entity.ScoreRuleBean;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;

public class ExplainViewModel extends BaseViewModel {


    public MutableLiveData<ScoreRuleBean> mScoreRecordLivedata = new MutableLiveData<>();

    private ApiService apiService;

    public ExplainViewModel(ApiService apiService){
        this.apiService = apiService;
    }


    public void getScoreRule(){

        // The user token is read when the call starts, not when the view model is built.
        RequestModel.request(apiService.getScoreRuleNew(LoginManager.get().getUserToken())
                , mView
                , new DialogCallback<ScoreRuleBean>(mView) {
                    @Override
                    public void onResult(ScoreRuleBean data) {
                        // setValue publishes at once and must run on the main thread.
                        mScoreRecordLivedata.setValue(data);
                    }
                });
    }



}

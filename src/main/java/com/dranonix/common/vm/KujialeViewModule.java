/*
 * View model that sends account registration, binding check and design-template copy requests
 * through the injected ApiService, and publishes each outcome in a LiveData field for the screen
 * to observe. Each request body is a JSON map built with RequestModel.jsonBody, and all but the
 * template-list request carry Constants.BRAND_ID. Template syncing runs as a chain:
 * getKJLTemplateModeCaseList opens a loading indicator, fetches the cases for a mode, and passes
 * the first case's id to copyDesign2, which closes that same indicator whether the copy succeeds
 * or fails. Every method uses the inherited mView, so it must be set before any of them runs.
 */
package com.dranonix.common.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.IsBind;
import com.dranonix.common.entity.KujialeId;
import com.dranonix.common.entity.TemplateModeCaseItemBean;
import com.dranonix.common.entity.TemplateModeCaseListBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class KujialeViewModule extends BaseViewModel {

    /**
     * Holds the account id from a successful registration; it stays unset until regKujialeUser's
     * request succeeds.
     */
    public MutableLiveData<String> appuid = new MutableLiveData();
    /**
     * Holds the raw is_bind string from the last binding check, while bindLivedata carries the
     * whole IsBind object from the same response.
     */
    public MutableLiveData<String> is_bind = new MutableLiveData();
    public MutableLiveData<IsBind> bindLivedata = new MutableLiveData();

    /**
     * Set to "1" after each successful copy by copyDesign or copyDesign2 and never reset here;
     * LiveData notifies active observers on every setValue, even with an equal value, so each
     * success is still delivered.
     */
    public MutableLiveData<String> is_copy = new MutableLiveData();

    private ApiService apiService;

    public KujialeViewModule(ApiService apiService) {
        this.apiService = apiService;
    }


    /**
     * Sends the email and password with the brand id and writes the returned appuid on success;
     * onFailure is not overridden, so failures use DialogCallback's own handling.
     */
    public void regKujialeUser(String email, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("email", email);
        params.put("password", password);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.regKujialeUser(body), mView, new DialogCallback<KujialeId>(mView) {
            @Override
            public void onResult(KujialeId data) {
                appuid.setValue(data.getAppuid());
            }
        });
    }

    /**
     * Asks for the binding state of the brand's account, sending only the brand id.
     */
    public void checkKujialeUser() {
        Map<String, Object> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.checkKujialeUser(body), mView, new DialogCallback<IsBind>(mView) {
            @Override
            public void onResult(IsBind data) {
                // postValue queues delivery onto the main thread, while setValue on the next line
                // notifies at once, so observers of is_bind hear about this result before
                // observers of bindLivedata do.
                bindLivedata.postValue(data);
                is_bind.setValue(data.is_bind);
            }
        });
    }

    //同步设计模板
    public void copyDesign(String template_case_id) {
        // Unlike copyDesign2, this opens its own loading indicator, and both callbacks below close
        // it.
        mView.showLoading("同步中...");
        Map<String, Object> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("case_id", template_case_id);
        RequestBody body = RequestModel.jsonBody(params);
        // A plain ICallback is used so that both outcomes can dismiss the indicator opened above;
        // a failure also shows the server's error message as a toast.
        RequestModel.request(apiService.copyDesign(body), mView, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                mView.dismissLoading();
                is_copy.setValue("1");
            }

            @Override
            public void onFailure(ApiException e) {
                mView.dismissLoading();
                mView.showToast(e.getErrorMsg());
            }
        });
    }

    /**
     * 获取模板列表
     */
    public void getKJLTemplateModeCaseList(String mode_id) {
        // This indicator is not closed on success; it stays up through copyDesign2, which
        // dismisses it when the copy finishes.
        mView.showLoading("同步中...");
        Map<String, Object> params = new HashMap<>();
        params.put("mode_id", mode_id);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getTemplateModeCaseList(body), mView, new ICallback<TemplateModeCaseListBean>() {
            @Override
            public void onSuccess(TemplateModeCaseListBean data) {
                // A null response or an empty case list ends the chain here: the indicator closes,
                // a failure toast shows, and no copy request is sent.
                if(data == null || (data != null && data.getList().size() == 0)){
                    mView.dismissLoading();
                    mView.showToast("同步失败");
                    return;
                }
                // Only the first case is copied; with three cases returned, the second and third
                // are ignored.
                TemplateModeCaseItemBean item = data.getList().get(0);
                copyDesign2(String.valueOf(item.getId()));
            }

            @Override
            public void onFailure(ApiException e) {
                // The full exception is logged under the tag KJLTemplateMode_log, while the toast
                // shows only its error message.
                Log.d("KJLTemplateMode_log", "e = " + e.toString());
                mView.dismissLoading();
                mView.showToast(e.getErrorMsg());
            }
        });
    }

    /**
     * Second step of the template sync: it sends the same request as copyDesign but opens no
     * indicator, relying on the one getKJLTemplateModeCaseList left showing.
     */
    public void copyDesign2(String template_case_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("case_id", template_case_id);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.copyDesign(body), mView, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                mView.dismissLoading();
                is_copy.setValue("1");
            }

            @Override
            public void onFailure(ApiException e) {
                mView.dismissLoading();
                mView.showToast(e.getErrorMsg());
            }
        });
    }

}

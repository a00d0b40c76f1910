/*
 * Sends the login request for the attached view. login builds a parameter map, posts it as JSON
 * through ApiService.login, and reports the result to the view and a toast. Loading is shown
 * before the request and dismissed in both callbacks. login uses mView from its first line, so a
 * view must be attached first.
 */
package com.dranonix.login.presenter;

import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.mvp.BasePresenter;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;
import com.dranonix.libbase.utils.GSON;
import com.dranonix.login.contract.LoginContract;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    ApiService apiService;

    public LoginPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void login(String account, String password) {
        mView.showLoading("");
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("user_name", account);
        params.put("password", password);
        // alias is the account with an underscore appended, e.g. "user01" gives "user01_".
        params.put("alias", account + "_");
        // Despite FormBody.create, the body is the map serialized as a JSON string with a JSON
        // media type, not form-encoded fields.
        RequestBody formBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), GSON.get().toJson(params));
        RequestModel.request(apiService.login(formBody), mView,
                new ICallback<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean bean) {
                        mView.dismissLoading();
                        mView.onLoginSuccess(bean);
                        ToastUtil.showToast("登录成功");
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.dismissLoading();
                        ToastUtil.showToast(e.getErrorMsg());
                    }
                });
    }
}

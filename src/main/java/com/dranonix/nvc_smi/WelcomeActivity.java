/*
 * Runs a full-screen entry screen that loads the brand's advertisement list and then moves on.
 * initLiveData starts the request behind a loading indicator. On success the list is stored and
 * the screen routes to /main/SplashActivity with it. On failure it routes to
 * /product2/Product2Activity when the error text matches one fixed message, and otherwise shows
 * the text as a toast and stays open. Either route finishes this activity with a fade.
 */
package com.dranonix.nvc_smi;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ADBean;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;
import com.dranonix.libbase.utils.GSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WelcomeActivity extends Hilt_WelcomeActivity {
    @Inject
    ApiService apiService;
    /**
     * Filled only by a successful response. The cast requires the response list to be an
     * ArrayList, since it is passed on as a Serializable extra.
     */
    private ArrayList<ADBean> list;
    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        getADList();
    }

    /**
     * 广告列表
     * */
    private void getADList() {
        showLoading("");
        Map<String, Object> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);
        // The JSON body holds only brand_id, serialized with GSON as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GSON.get().toJson(map));
        RequestModel.request(apiService.getADList(requestBody), WelcomeActivity.this, new ICallback<ListBean<ADBean>>() {
            @Override
            public void onSuccess(ListBean<ADBean> adBeanListBean) {
                // The loading indicator is dismissed on both outcomes before anything else
                // happens.
                dismissLoading();
                list = (ArrayList<ADBean>) adBeanListBean.getList();
                skip();

            }

            @Override
            public void onFailure(ApiException e) {
                dismissLoading();
                // TextUtils.equals needs an exact match, so a null or different message falls
                // through to the toast and the screen stays open.
                if (TextUtils.equals("网络请求异常",e.getErrorMsg())) toActivity();
                else ToastUtil.showToast(e.getErrorMsg());
            }
        });
    }

    private void skip() {
        ARouter.getInstance().build("/main/SplashActivity")
                .withSerializable("ADList",list)
                .navigation();
        // finish comes after navigation, and overridePendingTransition follows it so the fade
        // replaces the default exit animation.
        finish();
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    private void toActivity() {
        ARouter.getInstance().build("/product2/Product2Activity")
                .navigation(this, new LoginNavigationCallback());
        finish();
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }
}

/*
 * Drives the login-side screens through LiveData. getSms checks a phone number, requests a code
 * and starts a 60-second resend countdown. getPasswordBack and getRegister post their fields and
 * publish a message on result. selectJob loads job titles once and shows a picker whose choice
 * lands in job. showJobPick casts mView to Activity, so the attached view must be an Activity.
 */
package com.dranonix.login.vm;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.JobTitle;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.mvvm.BaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.AESUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.OptionsPickerPop;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.utils.GSON;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginViewModel  extends BaseViewModel {
    private final static String TAG = "LoginViewModel";
    /**
     * Observers receive the countdown label here: the remaining seconds while ticking, then a
     * retry label when it finishes.
     */
    public MutableLiveData<String> timeStr = new MutableLiveData<>();
    public MutableLiveData<String> passwordBack = new MutableLiveData<>();
    public MutableLiveData<String> job = new MutableLiveData<>();
    public MutableLiveData<String> register = new MutableLiveData<>();
    /**
     * Counts 60000 ms in 1000 ms steps, and is started only after a successful SMS request.
     */
    private CountDownTimer downTimer = new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long l) {
            // l is the milliseconds left, cut to whole seconds, e.g. 59400 gives 59 in the label.
            timeStr.setValue(String.format("%ss重新发送",l/1000));
        }

        @Override
        public void onFinish() {
            timeStr.setValue("重新获取");
        }
    };

    ApiService apiService;

    public LoginViewModel(ApiService apiService) {
        this.apiService = apiService;
    }
    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling stops further ticks from writing timeStr after the ViewModel is cleared.
        downTimer.cancel();
    }
    public void getSms(String phone,String type) {
        // Only emptiness and a length of exactly 11 characters are checked, e.g. a 10-character
        // entry shows a toast and sends nothing.
        if(TextUtils.isEmpty(phone)||phone.length()!=11){
            ToastUtil.showToast("请输入正确手机号");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("tel", phone);
        params.put("type", type);
        params.put("brand_id", Constants.BRAND_ID);
        // The sign text joins the fields in the fixed order brand_id, tel, type. It is encrypted
        // with AESUtil and sent alongside the plain fields.
        String sign =  "brand_id=13&tel="+phone+"&type="+type;
        params.put("sign", AESUtil.encrypt(sign,"0123456789abcdef"));
        RequestBody formBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), GSON.get().toJson(params));
        RequestModel.request(apiService.sms(formBody), mView, new DialogCallback<Object>(mView){
            @Override
            public void onResult(Object b) {
                downTimer.start();
            }
        });
    }
    public void getPasswordBack(String code,String tel,String password) {
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", Constants.BRAND_ID);
        params.put("code", code);
        params.put("tel", tel);
        params.put("newpassword", password);
        RequestBody formBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.getPasswordBack(formBody), mView, new DialogCallback<Object>(mView){
            @Override
            public void onResult(Object b) {
                passwordBack.setValue("修改成功");
            }
        });
    }
    public void getRegister(String userName,String tel,String password,String realName,String level_id,String code,String jobTitle) {
        Map<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        params.put("tel", tel);
        params.put("password", password);
        params.put("realname", realName);
        params.put("level_id", level_id);
        params.put("code", code);
        params.put("brand_id", Constants.BRAND_ID);
        params.put("jobtitle", jobTitle);

        RequestBody formBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.register(formBody), mView, new DialogCallback<Object>(mView){
            @Override
            public void onResult(Object b) {
                register.setValue("注册成功");
            }
        });
    }
    private OptionsPickerView<JobTitle> pvOptions;
    /**
     * Null until the first successful fetch; after that, selectJob reuses it without another
     * request.
     */
    private List<JobTitle>  mJobList;
    public void selectJob(){
        if(mJobList!=null){
            showJobPick();
        }else{
            Map<String, String> params = new HashMap<>();
            params.put("brand_id", Constants.BRAND_ID);
            // The loading indicator is shown only on the fetch path; a cached list opens the
            // picker directly.
            mView.showLoading("");
            RequestBody formBody = RequestModel.jsonBody(params);
            RequestModel.request(apiService.getJobTitle(formBody), mView, new DialogCallback<ListBean<JobTitle>>(mView){
                @Override
                public void onResult(ListBean<JobTitle> b) {
                    // Stored before showing the picker, so the selection listener and later
                    // selectJob calls read the same list.
                    mJobList = b.getList();
                    showJobPick();
                }
            });
        }
    }
    private void showJobPick(){
        OptionsPickerPop pop = new OptionsPickerPop((Activity) mView);
        pop.setPicker(mJobList);
        pop.setTitleText("个人职能");
        pop.setOkTextColor(Color.parseColor("#000000"));
        pop.setOptionsSelectListener(new OptionsPickerPop.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the chosen row in mJobList, and that row's job title is
                // published to job.
                job.setValue(mJobList.get(options1).getJobtitle());
            }
        });
        pop.show(((Activity) mView).getWindow().getDecorView());
    }
}

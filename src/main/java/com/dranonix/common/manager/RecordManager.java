/*
 * Runs one in-store customer visit record at a time. It starts the record on the server, ticks a
 * one-second timer on the main thread, shows the elapsed time in a floating bar and dialogs, and
 * ends or abandons the record through further API calls. init must run first with a view that is
 * both an Activity and a lifecycle owner, because requests and views use mView, apiService and
 * recordingLayout. clear resets the visit state, stops the timer and posts RecordEvent(false),
 * while starting a record posts RecordEvent(true). When the host is destroyed, the record is quit
 * and every host reference is dropped.
 */
package com.dranonix.common.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kyleduo.switchbutton.SwitchButton;
import com.dranonix.common.R;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.PostRecordItem;
import com.dranonix.common.entity.RecordBean;
import com.dranonix.common.entity.RecordEvent;
import com.dranonix.common.entity.RecordStart;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.ConvertUtils;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.CommonDialogBuilder;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.utils.GSON;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class RecordManager implements LifecycleObserver {

    private Activity mActivity;
    private IView mView;
    private ApiService apiService;

    private String record_id;//进店记录id
    private String customer_id;//客户ID
    private String is_new_customer;
    /**
     * Start time in milliseconds. It is 0 when no timer runs, which addRecodeView and
     * addRecodeView2 use to decide whether to show the bar.
     */
    private long recordTime = 0;//记录时间
    private long endTime;//结束时间

    private CommonDialogBuilder startDialog;
    private CommonDialogBuilder endDialog;//结束进店弹窗
    private CommonDialogBuilder stopDialog;//暂离弹窗

    private RecordBean customerRecordBean;//顾客资料录入
    private List<PostRecordItem> valueList;
    private ICheckRecordStateListener iCheckRecordStateListener;
    private View recordingLayout;
    private TextView tv_time;//进店记录里的时间
    private TextView tv_time2;//暂离弹窗的时间
    private TextView tv_time3;//进店记录浮窗的时间

    private boolean isFinish = false;

    // 每秒刷新一次计时显示
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Elapsed time is recomputed from the clock on every tick rather than counted, so a
            // late message does not make the display drift.
            endTime = System.currentTimeMillis();
            String time = ConvertUtils.millis2FitTimeSpan(Math.abs(endTime - recordTime));
            if (startDialog != null && startDialog.isShowing() && tv_time != null) {
                tv_time.setText(time);
            }
            if (stopDialog != null && stopDialog.isShowing() && tv_time2 != null) {
                tv_time2.setText(time);
            }
            // When a listener is set it receives the time instead of the floating bar, which then
            // keeps its last text.
            if (iCheckRecordStateListener != null) {
                iCheckRecordStateListener.setTimeString(time);
            } else {
                if (recordingLayout != null && tv_time3 != null) {
                    tv_time3.setText(time);
                }
            }

            // Removing pending messages before rescheduling keeps exactly one tick queued, even if
            // startRecord sent another message while one was pending.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    };

    private RecordManager() {
    }

    public void setRecordId(String recordId) {
        record_id = recordId;
    }

    public static RecordManager get() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final RecordManager INSTANCE = new RecordManager();
    }

    public void init(IView view, ApiService apiService) {
        mView = view;
        // Registers for the host's ON_DESTROY, which invokes onDestroy.
        view.getLifecycle().addObserver(this);
        // The view must also be an Activity, or this cast throws ClassCastException.
        mActivity = (Activity) view;
        this.apiService = apiService;
        // Any record left from a previous host is reset locally with no server call. On the very
        // first init, the bar reset in clear is skipped because the layout does not exist yet.
        clear();

        // Inflated without a parent; addRecodeView2 later attaches it to an activity's content
        // view.
        recordingLayout = LayoutInflater.from(mActivity).inflate(R.layout.layout_recording, null);
        recordingLayout.bringToFront();
        tv_time3 = recordingLayout.findViewById(R.id.tv_time);
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setIs_new_customer(String type) {
        this.is_new_customer = type;
    }

    public void setCustomerId(String customerId) {
        customer_id = customerId;

        // Updates the label only while the start dialog is open; showStartDialog sets the same
        // label whenever the dialog is created.
        if (startDialog != null && startDialog.isShowing()) {
            TextView textView = startDialog.getView(R.id.btn_customer);
            if (TextUtils.isEmpty(customerId)) {
                textView.setText("客户资料(未填写)");
            } else {
                textView.setText("客户资料(已填写)");
            }
        }
    }

    public void setCustomerRecordBean(RecordBean customerRecordBean) {
        this.customerRecordBean = customerRecordBean;
    }

    public void setValueList(List<PostRecordItem> valueList) {
        this.valueList = valueList;
    }

    /**
     * 顾客离店
     */
    public void finish() {
        customerRecordEnd();
    }

    /**
     * 判断进店 是否开启
     */
    public boolean isStart() {
        // A record counts as started exactly when record_id is non-empty; the timer is tracked
        // separately through recordTime.
        return !TextUtils.isEmpty(record_id);
    }

    public long getRecordTime() {
        return recordTime;
    }

    /**
     * 顾客接待并开启计时
     */
    public void customerRecordStart() {
        Map<String, Object> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);//品牌id
        map.put("num", "1");

        RequestBody requestBody = RequestModel.jsonBody(map);
        Observable responseObservable = apiService.customerRecordStart(requestBody);

        // On success the server's id becomes record_id and the timer starts. Failure handling is
        // left to DialogCallback.
        RequestModel.request(responseObservable, mView, new DialogCallback<RecordStart>(mView) {
            @Override
            public void onResult(RecordStart recordStart) {
                record_id = recordStart.getRecord_id(); //记录id
                startRecord();
            }
        });
    }


    /**
     * 开启计时并显示接待状态
     */
    private void startRecord() {
        //开始计时
        recordTime = System.currentTimeMillis();
        // The first tick runs at once, then handleMessage reschedules itself every second until
        // clear removes its messages.
        handler.sendEmptyMessage(0);
        //回调
        if (iCheckRecordStateListener != null) {
            iCheckRecordStateListener.getRecordState(true);
        }
        // Needs init to have run, since recordingLayout is null before init and after onDestroy.
        recordingLayout.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new RecordEvent(true));
    }


    /**
     * 顾客接待，结果交给调用方处理
     */
    public void customerRecordStart2(DialogCallback<RecordStart> callback) {
        // Sends the same start request as customerRecordStart, but leaves setting record_id and
        // starting the timer to the caller's callback.
        Map<String, Object> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);//品牌id
        map.put("num", "1");

        RequestBody requestBody = RequestModel.jsonBody(map);
        Observable responseObservable = apiService.customerRecordStart(requestBody);
        RequestModel.request(responseObservable, mView, callback);
    }

    /**
     * 顾客接待中退出/结束
     */
    private void customerRecordQuit() {
        // Without a record id there is nothing to quit; after clear, for example, this returns at
        // once.
        if (TextUtils.isEmpty(record_id)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("brand_id", Constants.BRAND_ID);//品牌id
        map.put("record_id", record_id);//顾客接待记录

        RequestBody requestBody = RequestModel.jsonBody(map);
        Observable responseObservable = apiService.customerRecordQuit(requestBody);
        RequestModel.request(responseObservable, mView, new DialogCallback<Object>(mView) {
            @Override
            public void onResult(Object obj) {
                // Local state is reset only once the server confirms the quit.
                clear();
            }
        });
    }

    /**
     * 顾客离店
     */
    private void customerRecordEnd() {
        Map<String, Object> map = new HashMap<>();
        map.put("record_id", record_id);//顾客接待记录
        map.put("customer_id", customer_id);//客户id

        // customer_item is left out entirely when the list is null or empty; otherwise it is sent
        // as one JSON string.
        if (valueList != null && valueList.size() > 0) {
            map.put("customer_item", GSON.get().toJson(valueList));//过程记录
        }

        RequestBody requestBody = RequestModel.jsonBody(map);
        Observable responseObservable = apiService.customerRecordEnd(requestBody);

        RequestModel.request(responseObservable, mView, new DialogCallback<Object>(mView) {

            @Override
            public void onResult(Object obj) {
                ToastUtil.showToast("进店记录提交成功");
                // State is cleared only after a successful submit, so on failure the record and
                // timer stay as they were.
                clear();
            }
        });
    }

    /**
     * 进店记录
     */
    public void handleRecord(Activity activity, String className) {
        // Three outcomes: with no record, a new one is started; with a record but no customer id
        // or no RecordBean, the edit screen opens; otherwise the end of the visit is submitted.
        if (!isStart()) {
            // 直接开启进店
            customerRecordStart();
        } else {
            // 判断顾客资料是否有填写
            if (TextUtils.isEmpty(customer_id) || customerRecordBean == null) {
                toRecordCustomerEditActivity(className);
            } else {
                customerRecordEnd();
            }
        }
    }

    /**
     * 显示进店 状态提示弹窗
     */
    public void showRecordStateTipDialog(Activity activity) {
        CommonDialogBuilder dialogBuilder = new CommonDialogBuilder();
        dialogBuilder.createDialog(activity, R.layout.view_toast2, 0, 0, Gravity.CENTER);
        TextView message = dialogBuilder.getView(R.id.message);
        // The text reflects isStart at call time, so this should be called after the start or end
        // has taken effect.
        message.setText(isStart() ? "已开始进店记录" : "已完成本次接待");
        // The tip dialog dismisses itself one second after being shown.
        message.postDelayed(() -> {
            dialogBuilder.cancel();
        }, 1000);
    }


    /**
     * 顾客离店提示
     */
    public void showEndDialog(Activity activity, View.OnClickListener onClickListener) {
        endDialog = new CommonDialogBuilder();
        endDialog.createDialog(activity, R.layout.dialog_record_end, 0, 0, Gravity.CENTER);
        endDialog.getView(R.id.tv_cancel).setOnClickListener(v -> {
            //取消
            endDialog.cancel();
        });

        endDialog.getView(R.id.tv_ok).setOnClickListener(v -> {
            //确定
            endDialog.cancel();
            isFinish = true;
            // The quit request reads record_id before clear resets it; clear runs here right away
            // and runs again if the quit succeeds.
            customerRecordQuit();
            clear();
            // The caller's listener runs last, after local state is already reset.
            onClickListener.onClick(v);
        });
    }

    //跳转站点顾客录入
    public void toRecordCustomerEditActivity(String className) {
        // For the customer record screen no navigation happens: a record is started if none
        // exists, otherwise only a toast is shown.
        if (TextUtils.equals("CustomerRecordActivity", className)) {
            if (TextUtils.isEmpty(record_id)) {
                customerRecordStart2(new DialogCallback<RecordStart>(mView) {
                    @Override
                    public void onResult(RecordStart result) {
                        record_id = result.getRecord_id(); //记录id
                        ToastUtil.showToast("已开启进店记录");
                        startRecord();
                    }
                });
            } else {
                ToastUtil.showToast("已开启进店记录");
            }
            return;
        }
        // The result comes back to mActivity with request code CODE_CANCEL_RECORD. Non-logged-in users are sent
        // to login by LoginNavigationCallback.
        ARouter.getInstance().build("/mine/RecordCustomerEditActivity")
                .withString("record_id", record_id)
                .withString("tag", className)
                .withString("customer_id", customer_id)
                .withSerializable("customerRecordBean", customerRecordBean)
                .navigation(mActivity, Constants.CODE_CANCEL_RECORD, new LoginNavigationCallback());
    }

    /**
     * 开始进店弹框
     */
    public void showStartDialog(Activity activity) {

        //显示进店记录弹窗
        startDialog = new CommonDialogBuilder();
        startDialog.createDialog(activity, R.layout.dialog_record_start, 0, 0, Gravity.CENTER);
        // tv_time is kept so timer ticks can refresh this dialog while it is showing.
        tv_time = startDialog.getView(R.id.tv_time);

        TextView textView = startDialog.getView(R.id.btn_customer);
        if (TextUtils.isEmpty(customer_id)) {
            textView.setText("客户资料(未填写)");
        } else {
            textView.setText("客户资料(已填写)");
        }

        //开关接待
        SwitchButton button = startDialog.getView(R.id.switchButton);
        // The switch is set before its listener is attached, so showing the dialog does not itself
        // trigger a start.
        button.setChecked(!TextUtils.isEmpty(record_id));
        // Switching off does not quit directly; it swaps to the pause dialog, which offers
        // submitting or abandoning.
        button.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                customerRecordStart();
            } else {
                startDialog.cancel();
                // Nulling startDialog stops the timer and setCustomerId from updating a dismissed
                // dialog.
                startDialog = null;
                showStopDialog(activity);
            }
        });

        //关闭弹窗
        startDialog.setOnClick(R.id.btn_close, v -> {
            startDialog.cancel();
            startDialog = null;
        });

        //顾客资料
        startDialog.setOnClick(R.id.btn_customer, v -> {
            isFinish = false;
            //跳转
            if (TextUtils.isEmpty(record_id)) {
                ToastUtil.showToast("请先开启进店记录");
                return;
            }
            // An empty tag bypasses the CustomerRecordActivity branch, so the edit screen always
            // opens here.
            toRecordCustomerEditActivity("");
        });

        //进店浏览
        startDialog.setOnClick(R.id.btn_brow, v -> {
            if (TextUtils.isEmpty(record_id)) {
                ToastUtil.showToast("请先开启进店记录");
                return;
            }
            ARouter.getInstance()
                    .build("/mine/RecordBrowseActivity")
                    .withString("record_id", record_id)
                    .navigation(mActivity, new LoginNavigationCallback());
        });
    }

    /**
     * 显示顾客暂离处理
     */
    private void showStopDialog(Activity activity) {
        stopDialog = new CommonDialogBuilder();
        stopDialog.createDialog(activity, R.layout.dialog_record_stop, 0.8f, 0, Gravity.CENTER);

        // tv_time2 lets timer ticks show the elapsed time inside the pause dialog.
        tv_time2 = stopDialog.getView(R.id.tv_time);
        //关闭弹窗
        stopDialog.setOnClick(R.id.btn_close, v -> {
            stopDialog.cancel();
            stopDialog = null;
        });

        //进店录入
        stopDialog.setOnClick(R.id.btn_config, v -> {
            stopDialog.cancel();
            isFinish = true;
            // Same completeness rule as handleRecord: a missing customer id or RecordBean opens
            // the edit screen; otherwise the visit is submitted.
            if (TextUtils.isEmpty(customer_id) || customerRecordBean == null) {
                toRecordCustomerEditActivity("");
            } else {
                customerRecordEnd();
            }
        });

        //放弃录入
        stopDialog.setOnClick(R.id.btn_cancel, v -> {
            stopDialog.cancel();
            // clear follows immediately, so local state is reset even if the quit request fails.
            customerRecordQuit();
            clear();
        });
    }

    /**
     * 添加视图到window上
     *
     * @param activity 添加到哪个activity，传进去
     */
    public void addRecodeView2(Activity activity) {
        // recordingLayout can have only one parent, and adding it while still attached elsewhere
        // throws IllegalStateException. removeRecodeView must detach it from the previous activity
        // first.
        ViewGroup parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        params.gravity = Gravity.BOTTOM;
        parent.addView(recordingLayout, params);

        //点击浮层打开进店记录弹窗
        recordingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStartDialog(activity);
            }
        });
        //开启进店浮层显示 关闭隐藏
        if (recordTime > 0) {
            // Visibility follows the timer: recordTime is non-zero only between startRecord and
            // clear.
            recordingLayout.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new RecordEvent(true));
        } else {
            recordingLayout.setVisibility(View.GONE);
        }
    }

    public void addRecodeView(Activity activity) {
        //计时中则通知显示
        if (recordTime > 0) {
            // Only announces the running record; unlike addRecodeView2, it does not attach the
            // floating bar.
            EventBus.getDefault().post(new RecordEvent(true));
        }
    }

    public void removeRecodeView(Activity activity) {
        try {
            ViewGroup parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            // Errors here, such as a null layout after onDestroy, are only printed.
            parent.removeView(recordingLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showRecordingLayout(boolean show) {
        if (recordingLayout == null) {
            return;
        }
        if (show) {
            recordingLayout.setVisibility(View.VISIBLE);
        } else {
            recordingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Resets every visit field but keeps the host references, the listener and the floating bar,
     * which only onDestroy releases. Dialogs are dereferenced here, not dismissed.
     */
    public void clear() {
        //清空进店记录
        record_id = null;
        is_new_customer = null;
        recordTime = 0;//记录时间
        endTime = 0;//结束时间
        customer_id = null;
        customerRecordBean = null;
        valueList = null;
        startDialog = null;
        stopDialog = null;
        tv_time = null;
        tv_time2 = null;
        isFinish = false;
        //状态通知
        if (iCheckRecordStateListener != null) {
            iCheckRecordStateListener.getRecordState(false);
        }
        if (tv_time3 != null) {
            tv_time3.setText("00:00:00");
        }
        if (recordingLayout != null) {
            recordingLayout.setVisibility(View.GONE);
        }
        // Stops the timer; without this, handleMessage would keep rescheduling itself every
        // second.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().post(new RecordEvent(false));
    }

    /**
     * 宿主界面销毁时退出接待并释放引用
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // Quit is issued first because it needs record_id, which clear wipes a few lines later.
        customerRecordQuit();
        //销毁弹窗
        if (startDialog != null) {
            startDialog.cancel();
        }
        if (stopDialog != null) {
            stopDialog.cancel();
        }
        clear();
        // Dropping the host references after clear keeps the singleton from holding on to the
        // destroyed activity and its views.
        mActivity = null;
        apiService = null;
        mView = null;
        recordingLayout = null;
        tv_time3 = null;
    }

    /**
     * getRecordState gets true when a record starts and false on every clear. setTimeString gets
     * each tick's formatted time in place of the floating bar.
     */
    public interface ICheckRecordStateListener {
        void getRecordState(boolean isRecord);

        void setTimeString(String time);
    }

    public void setiCheckRecordStateListener(ICheckRecordStateListener checkRecordStateListener) {
        iCheckRecordStateListener = checkRecordStateListener;
    }
}

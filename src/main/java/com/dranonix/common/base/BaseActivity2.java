/*
 * Base for full-screen landscape screens that use ViewBinding. onCreate sets the fullscreen flag
 * and landscape orientation, then styles the status bar and inflates the binding by reflection on
 * the generic type. It then injects ARouter and runs initViews, loadData and initLiveData in that
 * order. It offers the same loading dialog, toast, tip popup and delayed-finish helpers, and keeps
 * the font scale at 1.0 through attachBaseContext and getResources.
 */
package com.dranonix.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.R;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.utils.DialogUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.LoadingDialog;
import com.dranonix.common.widget.TipPop;
import com.dranonix.libbase.utils.ReflectUtil;
import com.dranonix.libbase.utils.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

/**
 * 全屏并强制横屏
 */

public class BaseActivity2<B extends ViewBinding> extends AppCompatActivity implements IView {

    /**
     * Filled during onCreate before the hooks run; it stays null only if inflation failed, and
     * then onCreate throws.
     */
    protected B binding;
    protected LoadingDialog loadingDialog;
    /**
     * Unlike the portrait base, this field is protected.
     */
    protected Activity mContext;
    protected TipPop tipPop;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //先设置全屏和横屏，再执行super.onCreate
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Landscape is requested before the content exists, and no later call changes it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        // Still runs with the fullscreen flag set; by default it colors the status bar white with
        // dark text.
        setStatusBar();
        setContentView(inflectRootView());
        mContext = this;

        // With ADJUST_PAN the window pans to keep the focused field visible instead of resizing
        // the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //注册ARouter
        ARouter.getInstance().inject(this);
        initViews();
        loadData();
        initLiveData();
    }

    protected View inflectRootView(){
        View rootView;
        binding = initBinding();
        rootView = binding!=null?binding.getRoot():null;
        if(rootView == null){
            // Thrown when no binding class could be resolved or its inflate call failed.
            throw new RuntimeException("RootView can not be null !");
        }
        return rootView;
    }

    @SuppressWarnings("unchecked")
    protected B initBinding(){
        // Only a concrete ViewBinding subclass passes the check below. Its static
        // inflate(LayoutInflater) is called reflectively, and failures are printed, leaving
        // binding null.
        Class clazz = ReflectUtil.analysisClassInfo(this);

        if(clazz != ViewBinding.class&& ViewBinding.class.isAssignableFrom(clazz)){
            try {
                Method method =clazz.getDeclaredMethod("inflate",LayoutInflater.class);
                method.setAccessible(true);
                binding = (B)method.invoke(null,getLayoutInflater());
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        return binding;
    }



    protected void initViews() {

    }

    protected void initLiveData() {
    }

    protected void loadData() {

    }

    /**
     * activity是否全屏模式
     */
    protected boolean isUseFullScreenMode() {
        // Returning true switches setStatusBar to a transparent bar.
        return false;
    }

    /**
     * activity的状态栏是否使用黑色字体
     */
    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissal after super.onDestroy only touches the dialog if it is still showing.
        dismissLoading();
    }

    /**
     * 设置状态栏
     */
    private void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isUseFullScreenMode()) {
                StatusBarUtil.transparencyBar(this);
            } else {
                StatusBarUtil.setStatusBarColor(this, getStatusBarColor());
            }
            if (isUseBlackFontWithStatusBar()) {
                StatusBarUtil.setLightStatusBar(this, true, isUseFullScreenMode());
            }
        }
    }

    protected int getStatusBarColor() {
        return getColor(R.color.white);
    }

    @Override
    public void showLoading(String message) {
        if (TextUtils.isEmpty(message)) {
            message = "加载中...";
        }
        // The same message already on screen needs no update.
        if (null != loadingDialog && loadingDialog.isShowing() && TextUtils.equals(loadingDialog.getMessage(), message)) {
            return;
        }

        if (loadingDialog == null) {
            // The first call creates the dialog; later calls reuse it with a new message.
            loadingDialog = DialogUtil.showLoading(mContext, message);
        }

        //默认dialog
        loadingDialog.setType(1);
        loadingDialog.setMessage(message);
        // Prevents showing a dialog on a destroyed activity's window.
        if (!mContext.isDestroyed()) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showToast(message);
    }

    public void showTipWindow(String tip) {
        showTipWindow(tip, TipPop.TYPE_SUCCESS);
    }

    public void showTipWindow(String tip, int handleType) {
        // A finishing activity gets no popup.
        if (isFinishing()) {
            return;
        }
        if (tipPop == null) {
            // The popup is built lazily once and then reused for every tip.
            tipPop = new TipPop(mContext);
        }
        tipPop.setTipStr(tip, handleType);
        tipPop.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 17);
    }

    public void finish(long delay){
        // Emits once after delay milliseconds, then sets RESULT_OK and finishes on the main
        // thread.
        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(getConfigurationContext(newBase));
    }

    private static Context getConfigurationContext(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // Pins text scaling for the context the activity is built on.
        configuration.fontScale = 1.0f;
        return context.createConfigurationContext(configuration);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        // Resetting to defaults on every call keeps fontScale at 1.0 for any resources fetched
        // later.
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }
}

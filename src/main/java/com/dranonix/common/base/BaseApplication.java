/*
 * Sets up the app only in its main process. In that process it enables ARouter logging and debug
 * mode and initializes it. It then initializes the display, toast and context helpers with the
 * application, registers activity callbacks that keep AppManager's activity list in sync, and sets
 * up ZXing's display settings. In any other process, onCreate returns right after storing the
 * application reference.
 */
package com.dranonix.common.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.manager.AppManager;
import com.dranonix.common.utils.ContextUtil;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.utils.Logger;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.util.List;

public class BaseApplication extends Application {

    Application application;
    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before the process check, so it is set in every process.
        application = this;

        // The main process is named after the package; other processes, such as separate service
        // processes, skip the rest of setup.
        if (!getPackageName().equals(getCurrentProcessName())){
            //只让主进程运行
            return;
        }

        Logger.i("BaseApplication onCreate: ");

        // Logging and debug mode are turned on before init so they apply during ARouter's
        // initialization.
        ARouter.openLog();
        ARouter.openDebug();
        ARouter.init(this);

        DisplayUtil.init(this);
        ToastUtil.init(this);
        ContextUtil.init(this);
        initActivityLifecycleCallbacks();
        ZXingLibrary.initDisplayOpinion(this);
    }

    /**
     * Scans the running processes for the current pid. If none matches, the empty string is
     * returned, which never equals the package name.
     */
    private String getCurrentProcessName() {
        // 系统的ActivityManager
        ActivityManager mActivityMgr = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // 返回当前运行的进程信息
        List<ActivityManager.RunningAppProcessInfo> allActivityProcessInfo = mActivityMgr
                .getRunningAppProcesses();
        // 当前进程的进程ID
        int pid = android.os.Process.myPid();
        // 进程名称
        String currentProcessName = "";

        // 进程ID与当前进程ID相同时，取其进程名称
        for (ActivityManager.RunningAppProcessInfo running : allActivityProcessInfo) {
            // Keeps the name of the last matching entry; pids are compared, not names.
            if (running.pid == pid) {
                currentProcessName = running.processName;
            }
        }
        return currentProcessName;
    }

    private void initActivityLifecycleCallbacks(){
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Every created activity is added here, and the matching removal below keeps the
                // list in step with the activity lifecycle.
                AppManager.get().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removal on destroy pairs with the add in onActivityCreated.
                AppManager.get().removeActivity(activity);
            }
        });
    }
}

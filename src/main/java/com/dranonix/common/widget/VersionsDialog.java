/*
 * Asks the server whether a newer app version exists as soon as an instance is built, then shows
 * an update dialog or, optionally, a toast. The constructor registers the instance as a lifecycle
 * observer on the view and starts the request. The success callback compares the installed
 * versionName with the returned version number and opens DialogUpdateApp only when the server's
 * version is higher. The showMsg flag decides whether "already latest" and error results reach the
 * user. On destroy, the observer is removed and the view reference is cleared.
 */
package com.dranonix.common.widget;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.CheckVer;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.NumberUtils;
import com.dranonix.libbase.net.RequestModel;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class VersionsDialog implements LifecycleObserver {


    private IView mView;

    private Activity mActivity;

    ApiService apiService;


    /**
     * Same as calling the constructor, so the version check starts as a side effect of creating
     * the instance.
     */
    public static VersionsDialog create(IView view, ApiService apiService, boolean showMsg) {
        return new VersionsDialog(    view,  apiService,  showMsg);
    }


    private boolean showMsg;

    /**
     * The view must be an Activity, since it is cast here and reused for package lookups and as
     * the dialog's context; a plain IView throws ClassCastException.
     */
    public VersionsDialog(IView view, ApiService apiService, boolean showMsg) {
        this.mView = view;
        this.apiService = apiService;
        mActivity = (Activity) view;
        this.showMsg = showMsg;
        view.getLifecycle().addObserver(this);
        checkVersion();
    }


    /**
     * Compares each dot-separated segment as an integer, and a missing segment counts as 0. For
     * example, "1.2" against "1.2.1" gives 1=1, 2=2, then 0<1, so the result is true. "1.10"
     * against "1.9" stops at 10>9 and returns false. Equal versions return false, and a
     * non-numeric segment makes Integer.parseInt throw.
     */
    public boolean hasNewVersion(String myVersion, String newVersion) {
        String[] versionArray1 = myVersion.split("\\.");
        String[] versionArray2 = newVersion.split("\\.");

        int maxLength = Math.max(versionArray1.length, versionArray2.length);

        for (int i = 0; i < maxLength; i++) {
            int num1 = i < versionArray1.length ? Integer.parseInt(versionArray1[i]) : 0;
            int num2 = i < versionArray2.length ? Integer.parseInt(versionArray2[i]) : 0;

            if (num1 < num2) {
                return true;
            }
            if (num1 > num2) {
                return false;
            }
        }

        return false;
    }

    /**
     * 检查版本，并且完成弹窗提醒
     */
    private void checkVersion() {
        // Loading is dismissed in both onSuccess and onFailure, so every finished request clears
        // it.
        mView.showLoading("");

        Map<String, String> params = new HashMap<>();
        params.put("type", "3");
        params.put("brand_id", Constants.BRAND_ID);
        RequestBody formBody = RequestModel.jsonBody(params);
        RequestModel.request(apiService.checkVersion(formBody), mView, new ICallback<CheckVer>() {
            @Override
            public void onSuccess(CheckVer result) {
                mView.dismissLoading();

                //检查版本
                if (hasNewVersion(getVersionString(), result.getVersion_num())) {
                    DialogUpdateApp dialogUpdateApp = new DialogUpdateApp(mActivity);
                    dialogUpdateApp.show();
                    // Only "1" hides the dismiss button and forces the update; any other value
                    // lets the user close the dialog.
                    if (!result.getIs_force().equals("1")) {
                        dialogUpdateApp.setBtnNoVisibility(View.VISIBLE);
                    } else {
                        dialogUpdateApp.setBtnNoVisibility(View.GONE);
                    }
                    dialogUpdateApp.setMsg(result);
                } else {
                    if (showMsg) {
                        mView.showToast("已经是最新版本");
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
                mView.dismissLoading();
                String errorMsg = e.getErrorMsg();
                // The server's "no update" error text is mapped to the same message the success
                // path shows when the app is already up to date.
                if (TextUtils.equals("无更新", errorMsg)) {
                    errorMsg = "已经是最新版本";
                }
                if (showMsg) {
                    mView.showToast(errorMsg);
                }

            }
        });
    }

    public void show() {

    }


    /**
     * Strips the dots from versionName, so "1.2.3" becomes "123" before NumberUtils.str2Int, and
     * keeps 1 if the lookup throws.
     */
    private Long getVersion() {
        PackageManager pm = ((Activity) mView).getPackageManager();
        PackageInfo packageInfo;
        long version = 1L;
        try {
            packageInfo = pm.getPackageInfo(((Activity) mView).getPackageName(), 0);
            version = NumberUtils.str2Int(packageInfo.versionName.replace(".", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    private String getVersionString() {
        PackageManager pm = ((Activity) mView).getPackageManager();
        PackageInfo packageInfo;
        String version = "1";
        try {
            packageInfo = pm.getPackageInfo(((Activity) mView).getPackageName(), 0);
            // If the lookup throws, "1" is returned, so any server version above 1 counts as
            // newer.
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Detaches and drops the view so the destroyed activity is no longer referenced; the null
     * check makes a repeated call do nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        if (mView != null) {
            mView.getLifecycle().removeObserver(this);
            mView = null;
        }
    }

}

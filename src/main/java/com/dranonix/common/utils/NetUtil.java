/*
 * Reports whether the active network is connected, using ConnectivityManager.
 */
package com.dranonix.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetUtil {

    /**
     * 当前是否有可用网络
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        // The application context is used for the service lookup, so no activity is retained.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // With no active network, for example in airplane mode, the info is null and the result is
        // false.
        return info != null && info.isConnected();
    }
}

/*
 * Opens the phone dialer with a number filled in.
 */
package com.dranonix.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 调用系统界面
 */
public class SystemUiUtils {

    /**
     * 打开拨号界面并填好号码
     */
    public static void startDial(Context context, String tel) {
        // ACTION_DIAL only fills in the number, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        // Lets a non-Activity context start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

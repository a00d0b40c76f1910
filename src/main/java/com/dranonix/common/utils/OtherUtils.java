/*
 * Checks whether GPS is on and, if it is not, shows a dialog that can send the user to the system
 * location settings.
 */
package com.dranonix.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.LayoutInflater;

import com.dranonix.common.R;
import com.dranonix.common.databinding.OpenGpsLayoutBinding;

/**
 * 其它工具
 */
public class OtherUtils {

    /**
     * GPS 已打开时返回 true；未打开时弹框引导去系统设置打开，返回 false
     */
    public static boolean initGPS(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        }
        // context must be an Activity: the dialog needs an activity window, and the settings
        // intent below is started without FLAG_ACTIVITY_NEW_TASK.
        Dialog dialog = new Dialog(context, R.style.dialog_theme);
        OpenGpsLayoutBinding gpsBinding = OpenGpsLayoutBinding.inflate(LayoutInflater.from(context));
        gpsBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        gpsBinding.tvSetting.setOnClickListener(v -> {
            dialog.dismiss();
            context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        });
        dialog.setContentView(gpsBinding.getRoot());
        dialog.show();
        // Returns at once without waiting for the user, so any re-check of GPS has to happen
        // later, for example when the caller resumes.
        return false;
    }
}

/*
 * A small stand-in for the Toast library's ToastUtils (com.hjq.toast), written for this app: one
 * android.widget.Toast with the app's own view and gravity, shown from any thread on the main one.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static Application sApplication;
    private static Toast sToast;
    /** Where the text goes once setView has given the toast the app's layout. */
    private static TextView sMessageView;

    private ToastUtils() {}

    public static void init(Application application) {
        sApplication = application;
        sToast = Toast.makeText(application, "", Toast.LENGTH_SHORT);
    }

    /**
     * The layout is either a TextView itself or holds one with the id android:id/message.
     */
    public static void setView(int layoutId) {
        View view = LayoutInflater.from(sApplication).inflate(layoutId, null);
        sMessageView = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
        sToast.setView(view);
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sToast.setGravity(gravity, xOffset, yOffset);
    }

    public static Toast getToast() {
        return sToast;
    }

    public static void show(int id) {
        show(sApplication.getResources().getText(id));
    }

    public static void show(CharSequence text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(() -> show(text));
            return;
        }
        if (sMessageView != null) {
            sMessageView.setText(text);
        } else {
            sToast.setText(text);
        }
        sToast.show();
    }
}

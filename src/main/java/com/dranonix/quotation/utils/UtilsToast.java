/*
 * Shows one centred toast at a time. The last toast is kept in a static field so the next call can
 * cancel it.
 */
package com.dranonix.quotation.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts of the quotation editor.
 */
public class UtilsToast {

    private static Toast toast;

    /**
     * Tells the user the discount was applied, in the middle of the screen. A toast still showing
     * from an earlier call is replaced, so quick repeats do not queue up.
     */
    public static void showSingleToast_Center(Context context) {
        if (toast != null) {
            toast.cancel();
        }
        // Built from the application context, not the caller's, so the statically held toast is
        // not made from an activity context.
        toast = Toast.makeText(context.getApplicationContext(), "优惠已设置", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}

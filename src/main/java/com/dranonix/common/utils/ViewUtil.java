/*
 * Attaches one click listener to several views, inflates layouts detached from any parent and
 * measures them against the screen size, and inflates the shared empty-state layouts.
 */
package com.dranonix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import com.dranonix.common.R;

public class ViewUtil {

    /**
     * Every view passed in must be non-null, since the listener is set on each without a check.
     */
    public static void setOnClick(View.OnClickListener listener, View... views){
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    public static View getViewByRes(Activity activity, int layoutId) {
        // With a null root the inflated view has no parent, so measureSize gives it a size before
        // it is attached.
        View view = LayoutInflater.from(activity).inflate(layoutId, null, false);
        //wrap_content
        measureSize(view);

        return view;
    }

    /**
     * Lays the view out over the whole screen, then measures it with its width fixed to the screen
     * width and its height allowed up to the screen height. On a 1080 by 1920 screen this gives a
     * measured width of 1080 and a measured height that fits the content, at most 1920.
     */
    public static void measureSize(View view) {
        // System resources report the full display metrics, independent of any window or activity.
        int px = Resources.getSystem().getDisplayMetrics().widthPixels;
        int py = Resources.getSystem().getDisplayMetrics().heightPixels;

        view.layout(0,0,px,py);
        int widthMS = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY);
        int heightMS = View.MeasureSpec.makeMeasureSpec(py, View.MeasureSpec.AT_MOST);
        view.measure(widthMS,heightMS);
    }

    /**
     * 空视图
     * @param context
     * @return
     */
    public static View getEmptyView(Context context) {
        // Inflated without a parent, so the layout's root layout parameters take effect only once
        // the caller adds the view to a container.
        return LayoutInflater.from(context).inflate(R.layout.view_empty, null);
    }

    /**
     * 方案图空视图
     * @param context
     * @return
     */
    public static View getPlanDrawingEmptyView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.view_plan_drawing_empty, null);
    }
}

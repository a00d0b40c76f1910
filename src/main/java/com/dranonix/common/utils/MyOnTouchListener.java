/*
 * An OnTouchListener that only changes whether the parent may intercept touches and never consumes
 * events itself.
 */
package com.dranonix.common.utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * 列表里的多行输入框：内容能滚动时，触摸事件交给输入框自己滚动，不让外层列表拦截
 */
public class MyOnTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.canScrollVertically(1) || v.canScrollVertically(-1)) {
            // Requested on every event while the field can scroll, so the list does not take over
            // the gesture partway through.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Released on up or cancel so the outer list can scroll on the next gesture.
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false lets the view handle the touch itself, for scrolling and cursor
        // placement.
        return false;
    }
}

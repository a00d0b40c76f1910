/*
 * A RecyclerView that keeps nested scrolling on and claims, from its parent, each touch gesture it
 * handles, so an enclosing scrolling container does not take over gestures begun inside the list.
 */
package com.dranonix.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecycleView extends RecyclerView {
    public MyRecycleView(Context context) {
        super(context);
        init();
    }

    public MyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // On every touch event the list handles, asks the parent not to intercept the rest of the
        // gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Child rows get events first until the list detects a scroll gesture.
        return super.onInterceptTouchEvent(e);
    }
}

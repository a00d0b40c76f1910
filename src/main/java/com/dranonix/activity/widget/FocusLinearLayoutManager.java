/*
 * Linear layout manager that turns down every child request to bring a rectangle on screen. As a
 * result, focus changes inside the list, such as a field gaining focus, do not scroll it.
 */
package com.dranonix.activity.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 子项请求显示区域时不自动滚动
 */
public class FocusLinearLayoutManager extends LinearLayoutManager {

    public FocusLinearLayoutManager(Context context) {
        super(context);
    }

    public FocusLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public FocusLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false reports that no scroll happened. Both overloads are overridden because
     * RecyclerView may call either one.
     */
    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView recyclerView,
            View child,
            Rect rect,
            boolean immediate) {
        // 禁止焦点滑动
        return false;
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect,
            boolean immediate, boolean focusedChildVisible) {
        // 禁止焦点滑动
        return false;
    }
}

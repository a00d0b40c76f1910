/*
 * RecyclerView variant whose constructors pass everything to MaxRecyclerView unchanged, so it
 * behaves exactly like it.
 */
package com.dranonix.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 限制最大高度的 RecyclerView，与 MaxRecyclerView 相同（布局里用 app:maxHeight2 设置）
 */
public class MaxHeightRecyclerView extends MaxRecyclerView {

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

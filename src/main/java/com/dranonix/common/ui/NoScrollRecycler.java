/*
 * RecyclerView that asks for as much height as its items need and swallows move events. Because it
 * never sees a drag, the list cannot be scrolled by dragging, but down and up events still reach
 * it and its children.
 */
package com.dranonix.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class NoScrollRecycler extends RecyclerView {
    public NoScrollRecycler(@NonNull Context context) {
        super(context);
    }

    public NoScrollRecycler(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollRecycler(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Measure with an unbounded height so all items are laid out
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Consuming ACTION_MOVE here means neither the list nor its children see drags, while DOWN
        // and UP still pass on, so taps keep working.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}

/*
 * Attaches a GestureDetector to a RecyclerView's touch events. On each single tap it checks
 * whether any child view lies under the touch point. It calls the listener, passing the
 * RecyclerView as the view, only when no child is there.
 */
package com.dranonix.mine.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports taps on the empty part of a RecyclerView (its margins and the space beside or below the
 * items), which an item click listener never sees. Taps on an item are left to the item.
 */
public class RecyclerMarginClickHelper {

    /**
     * Replaces any touch listener already set on the view, because setOnTouchListener keeps only
     * one.
     */
    public static void setOnMarginClickListener(RecyclerView recyclerView, View.OnClickListener listener) {
        GestureDetector detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (recyclerView.findChildViewUnder(e.getX(), e.getY()) == null) {
                    listener.onClick(recyclerView);
                    return true;
                }
                return false;
            }
        });
        // Returning false keeps scrolling and the item clicks working as before.
        recyclerView.setOnTouchListener((v, event) -> {
            detector.onTouchEvent(event);
            return false;
        });
    }
}

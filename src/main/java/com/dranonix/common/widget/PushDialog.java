/*
 * Adds swipe handling to a CommonDialogBuilder. A touch listener on the given view compares where
 * a touch went down with where it lifted. An upward swipe cancels the dialog, and other swipes are
 * only consumed.
 */
package com.dranonix.common.widget;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class PushDialog extends CommonDialogBuilder {
    private String TAG = "PushDialog";

    /**
     * Coordinates of the last ACTION_DOWN and ACTION_UP relative to the touched view. They are
     * carried between the events of one gesture.
     */
    private float posX, posY, curPosX, curPosY;

    public void setOnLayoutTouchListener(View v) {
        v.setOnTouchListener((v1, event) -> {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    posX = event.getX();
                    posY = event.getY();
                    // Returning false leaves the down event to the view's own handling.
                    return false;
                case MotionEvent.ACTION_UP:
                    curPosX = event.getX();
                    curPosY = event.getY();
                    boolean horizontalSwipe = false;
                    // Taken together, the two tests reduce to a horizontal shift of more than 25
                    // pixels in either direction; a smaller shift is not a swipe.
                    if (curPosX - posX > 10 && Math.abs(curPosX - posX) > 25.0) {
                        //向左滑动
                        Log.v(TAG, "向左滑动");
                        horizontalSwipe = true;
                    } else if (curPosX - posX < 10 && Math.abs(curPosX - posX) > 25.0) {
                        Log.v(TAG, "向右滑动");
                        //向右滑动
                        horizontalSwipe = true;
                    }
                    // A vertical shift over 25 pixels takes precedence over a horizontal one. A
                    // downward move is only consumed, while an upward move cancels the dialog:
                    // down at y=300 and up at y=260 gives -40, which cancels.
                    if (curPosY - posY > 10 && Math.abs(curPosY - posY) > 25.0) {
                        //向下滑动
                        Log.v(TAG, "向下滑动");
                        return true;
                    } else if (curPosY - posY < 10 && Math.abs(curPosY - posY) > 25.0) {
                        Log.v(TAG, "向上滑动");
                        //向上滑动
                        cancel();
                        return true;
                    }
                    // With no vertical swipe, the lift is consumed only if it was a horizontal
                    // swipe.
                    return horizontalSwipe;
            }
            // Moves and other actions pass through unconsumed.
            return false;
        });
    }
}

/*
 * Scales the whole view, not just its drawable, from pinch gestures. A ScaleGestureDetector
 * multiplies a running scale factor. The touch handler also tells the parent whether it may take
 * over the gesture.
 */
package com.dranonix.quotation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image page of the drawing viewers: a pinch zooms the picture between 1x and 3x.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 3f;
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Example: at scale 2.5, a factor of 1.5 gives 3.75, which is clamped to 3. At
                // scale 2, a factor of 0.2 gives 0.4, which is raised to 1.
                scale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), MAX_SCALE));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // While zoomed in or pinching, the pager around the page must not take the gesture.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
        }
        super.onTouchEvent(event);
        // Returns true even when super does not consume the event, so the view keeps receiving the
        // rest of the gesture that the detector needs.
        return true;
    }
}

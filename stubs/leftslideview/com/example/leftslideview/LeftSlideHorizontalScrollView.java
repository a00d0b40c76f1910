/*
 * A small stand-in for the leftslideview module, written for this app: a row that slides left to
 * reveal the action buttons placed after its content. Its one child is a LeftSlideView whose
 * first child (the content) is as wide as this row; the buttons sit to its right. On release the
 * row snaps open or shut, whichever is nearer.
 */
package com.example.leftslideview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class LeftSlideHorizontalScrollView extends HorizontalScrollView {

    private boolean rollOut;
    LeftSlideUtils group;

    public LeftSlideHorizontalScrollView(Context context) {
        this(context, null);
    }

    public LeftSlideHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() > 0 && getChildAt(0) instanceof LeftSlideView) {
            ((LeftSlideView) getChildAt(0)).setContentWidth(MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight());
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setRollOut(getScrollX() > getMenuWidth() / 2);
        }
        return handled;
    }

    /** Slides the buttons into view (true) or back out of it (false). */
    public void setRollOut(boolean rollOut) {
        this.rollOut = rollOut;
        smoothScrollTo(rollOut ? getMenuWidth() : 0, 0);
        if (rollOut && group != null) {
            group.closeOthers(this);
        }
    }

    public boolean isRollOut() {
        return rollOut;
    }

    private int getMenuWidth() {
        if (getChildCount() == 0) {
            return 0;
        }
        return Math.max(0, getChildAt(0).getWidth() - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }
}

/*
 * A small stand-in for the leftslideview module, written for this app: the horizontal row inside a
 * LeftSlideHorizontalScrollView. Its first child is stretched to the visible width; the children
 * after it are the action buttons that show when the row slides left.
 */
package com.example.leftslideview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LeftSlideView extends LinearLayout {

    private int contentWidth;

    public LeftSlideView(Context context) {
        this(context, null);
    }

    public LeftSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    void setContentWidth(int contentWidth) {
        this.contentWidth = contentWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (contentWidth > 0 && getChildCount() > 0) {
            ViewGroup.LayoutParams lp = getChildAt(0).getLayoutParams();
            lp.width = contentWidth;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

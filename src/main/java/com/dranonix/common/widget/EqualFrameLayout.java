/*
 * Frame layout kept square by measuring its height with the width's measure spec, so both sides
 * get the same size.
 */
package com.dranonix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * describe :正方形的尺寸布局
 */
public class EqualFrameLayout extends FrameLayout {
    public EqualFrameLayout(Context context) {
        super(context);
    }

    public EqualFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EqualFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored; for example, a 300px-wide slot measures as 300x300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

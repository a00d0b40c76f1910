/*
 * Draws a green bar, as tall as the view, that marks one of several equal slots across the view's
 * width. The bar is the only child. setSlipDistance resizes it to one slot and moves it with its
 * left margin. Because it reads the measured width, it only gives a useful result after the view
 * has been measured.
 */
package com.dranonix.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class SlideLineView extends FrameLayout {

    private ImageView imageView;

    public SlideLineView(Context context) {
        this(context, null);
    }

    public SlideLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.parseColor("#2BA65C"));
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    // 按当前位置和总数移动下划线，每段宽度为控件宽度除以总数
    public void setSlipDistance(int slipDistance, int tabCount) {
        if (tabCount <= 0) {
            return;
        }
        if (tabCount <= slipDistance) {
            return;
        }
        // Example: a width of 900 with 3 tabs gives 300 per slot, so index 2 gets width 300 and
        // left margin 600.
        float perTabWidth = (float) getMeasuredWidth() / tabCount;

        LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
        layoutParams.width = (int) perTabWidth;
        layoutParams.leftMargin = (int) (perTabWidth * slipDistance);

        imageView.setLayoutParams(layoutParams);
    }
}

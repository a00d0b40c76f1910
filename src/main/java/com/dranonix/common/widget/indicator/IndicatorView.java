/*
 * Row of dots for a classic ViewPager. setViewPager reads the current page and registers a page
 * listener that moves the highlight. The number of dots comes from the pager's adapter at measure
 * and draw time.
 */
package com.dranonix.common.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dranonix.common.utils.DisplayUtil;

/**
 * ViewPager 的圆点指示器，当前页的圆点高亮
 */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius = DisplayUtil.dp2px(3);
    private final int space = DisplayUtil.dp2px(8);
    private ViewPager viewPager;
    private int current;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Takes the current page at once, so the right dot is highlighted before any page change.
        current = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private int getCount() {
        // Zero pages when no pager or adapter is set; then nothing is drawn.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // 3 dots of 3 dp radius with 8 dp gaps give 3 * 6 + 2 * 8 = 34 dp.
        int width = count <= 0 ? 0 : count * radius * 2 + (count - 1) * space;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(radius * 2, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        // Centres the row, then adds one radius, because drawCircle takes the centre of the first
        // dot.
        float x = (getWidth() - (count * radius * 2 + (count - 1) * space)) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.parseColor("#2BA65C") : Color.parseColor("#DBDBDB"));
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + space;
        }
    }
}

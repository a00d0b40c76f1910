/*
 * Draws a page indicator for a ViewPager2. setViewPager registers a page callback that turns each
 * scroll event into a real page index and a fraction, stores them and invalidates. onDraw then
 * paints the rounded track and a bar one slot wide at that place.
 */
package com.dranonix.ability.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * A line indicator under a banner: a grey track split into one slot per page, with a green bar
 * that follows the pager while it scrolls.
 */
public class MyViewPagerIndicator extends View {
    private Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();
    private ViewPager2 viewPager;
    private ViewPager2.OnPageChangeCallback callback;
    /**
     * The callback writes count, position and offset, and onDraw reads them. offset is the 0 to 1
     * fraction toward the next page.
     */
    private int count;
    private int position;
    private float offset;

    public MyViewPagerIndicator(Context context) {
        this(context, null);
    }

    public MyViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        barPaint.setColor(Color.parseColor("#2BA65C"));
    }

    /**
     * count is the number of real pages. A looping banner puts one extra page at each end, so its
     * pager positions are shifted by one.
     */
    public void setViewPager(ViewPager2 viewPager, int count) {
        // The old pager's callback is removed first, so a reused indicator never listens to two
        // pagers.
        if (this.viewPager != null) {
            this.viewPager.unregisterOnPageChangeCallback(callback);
        }
        this.viewPager = viewPager;
        this.count = count;
        this.position = 0;
        this.offset = 0;
        callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
                if (MyViewPagerIndicator.this.count == 0) {
                    return;
                }
                // A looping banner is detected when the adapter holds more items than count, for
                // example 5 items for 3 pages.
                boolean loop = viewPager.getAdapter() != null && viewPager.getAdapter().getItemCount() > MyViewPagerIndicator.this.count;
                int real = loop ? pos - 1 : pos;
                // The double modulo keeps the result in 0..count-1 even for negative values. With
                // count 3, pos 0 gives real -1 and position 2; pos 4 gives real 3 and position 0.
                position = (real % MyViewPagerIndicator.this.count + MyViewPagerIndicator.this.count) % MyViewPagerIndicator.this.count;
                offset = positionOffset;
                invalidate();
            }
        };
        viewPager.registerOnPageChangeCallback(callback);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (count == 0) {
            return;
        }
        // Example: a width of 300 and a count of 3 give a 100 px bar. Position 2 with offset 0.4
        // puts left at 240, and since 340 is past 300 the bar is drawn in the first slot.
        float barWidth = getWidth() / (float) count;
        float left = (position + offset) * barWidth;
        // Past the last page the bar wraps back to the first slot.
        if (left + barWidth > getWidth()) {
            left = 0;
        }
        rect.set(left, 0, left + barWidth, getHeight());
        canvas.drawRoundRect(rect, radius, radius, barPaint);
    }
}

/*
 * Dot indicator whose current page is drawn as a wider pill. Callers forward a ViewPager2's page
 * callbacks to onPageSelected and onPageScrolled. onPageScrolled passes the drag fraction, which
 * onDraw uses to move the extra width from the current dot to the next one.
 */
package com.dranonix.common.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dranonix.common.utils.DisplayUtil;

/**
 * 页面指示器：圆点，当前页为长条，翻页时长条随滑动移动。由外部把 ViewPager2 的回调转给它
 */
public class CuteIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int dotSize = DisplayUtil.dp2px(6);
    private final int selectedWidth = DisplayUtil.dp2px(16);
    private final int space = DisplayUtil.dp2px(6);
    private int count;
    private int position;
    private float offset;

    public CuteIndicator(Context context) {
        this(context, null);
    }

    public CuteIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置页数
     */
    public void setUp(int count) {
        this.count = count;
        position = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Clears the drag fraction, so the pill sits fully on the selected page.
     */
    public void onPageSelected(int position) {
        this.position = position;
        offset = 0;
        invalidate();
    }

    /**
     * position is the left page of the drag, and positionOffset runs from 0 to 1 toward the next
     * page.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One pill plus the other dots and gaps: with 3 pages, 16 + 2 * (6 + 6) = 40 dp.
        int width = count <= 0 ? 0 : selectedWidth + (count - 1) * (dotSize + space);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(dotSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A single page or none draws nothing, though the space is still measured.
        if (count <= 1) {
            return;
        }
        float top = (getHeight() - dotSize) / 2f;
        // Centres the row. The sum of widths stays the same during a drag, so the row never
        // shifts.
        float x = (getWidth() - (selectedWidth + (count - 1) * (dotSize + space))) / 2f;
        for (int i = 0; i < count; i++) {
            // 当前页的长条宽度随滑动过渡给下一页
            float extra = selectedWidth - dotSize;
            float w = dotSize;
            if (i == position) {
                // The current dot loses the extra width as the next gains it: at offset 0.5 both
                // are 6 + 10 * 0.5 = 11 dp wide.
                w += extra * (1 - offset);
            } else if (i == position + 1) {
                w += extra * offset;
            }
            paint.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            rect.set(x, top, x + w, top + dotSize);
            canvas.drawRoundRect(rect, dotSize / 2f, dotSize / 2f, paint);
            x += w + space;
        }
    }
}

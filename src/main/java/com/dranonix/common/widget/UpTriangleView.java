/*
 * Fills a triangle pointing up, with its base along the bottom edge and its apex at the top
 * center, in a color held as a string. The paint is built once from that string, and the path is
 * reset and rebuilt on every draw from the current size.
 */
package com.dranonix.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class UpTriangleView extends View {
    private String color = "#FFFFFF";
    private Paint paint;
    private Path path;

    public UpTriangleView(Context context) {
        this(context, null);
    }

    public UpTriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpTriangleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();

    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(color));
        path = new Path();
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unrecognized string, and invalidate
     * asks for a redraw with the new paint color.
     */
    public void setColor(String color) {
        this.color = color;
        if (paint != null) {
            paint.setColor(Color.parseColor(color));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example: a 40 by 20 view gives base corners at (0,20) and (40,20) and the apex at
        // (20,0).
        int mRadius = getHeight();
        int width = getWidth();
        path.reset();
        //准备画一个三角形
        path.moveTo(0, mRadius);
        path.lineTo(width, mRadius);
        path.lineTo(width * 1.0f / 2, 0);
        path.lineTo(0, mRadius);

        canvas.drawPath(path, paint);
    }
}

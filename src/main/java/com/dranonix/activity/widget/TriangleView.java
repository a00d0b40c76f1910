/*
 * Fills a green triangle pointing down, whose top edge spans the view width and whose apex is at
 * the bottom centre. init creates the paint and path once, and onDraw rebuilds the path from the
 * current size on every draw.
 */
package com.dranonix.activity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class TriangleView extends View {

    private Paint paint;
    private Path path;

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#2BA65C"));
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();
        int width = getWidth();

        // Resetting drops the previous draw's vertices, and the float division keeps a half pixel
        // for odd widths, e.g. 101 puts the apex at 50.5.
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(width * 1.f / 2, height);
        path.lineTo(0, 0);

        canvas.drawPath(path, paint);
    }
}

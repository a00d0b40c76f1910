/*
 * Fills a white triangle pointing up, whose base spans the bottom of the view and whose apex is at
 * the top centre. init sets up the paint and path once, and onDraw rebuilds the path from the
 * current width and height each time.
 */
package com.dranonix.activity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class UpTriangleView extends View {
    private Paint paint;
    private Path path;

    public UpTriangleView(Context context) {
        this(context, null);
    }

    public UpTriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpTriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FFFFFF"));
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();
        int width = getWidth();

        // The reset is needed so that each draw starts from an empty path, and the apex x uses
        // float division, e.g. width 101 gives 50.5.
        path.reset();
        path.moveTo(0, height);
        path.lineTo(width, height);
        path.lineTo(width * 1.f / 2, 0);
        path.lineTo(0, height);

        canvas.drawPath(path, paint);
    }
}

/*
 * A small stand-in for ViewfinderView of lib_zxing (com.uuzuche.lib_zxing), written for this app:
 * dims the camera picture around a square scan frame in the middle, marks the frame's corners and
 * moves a scan line down through it.
 */
package com.uuzuche.lib_zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0xFF2BA65C;
    private static final long FRAME_DELAY = 20;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float lineOffset;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float side = Math.min(width, height) * 0.65f;
        if (side <= 0) {
            return;
        }
        float left = (width - side) / 2;
        float top = (height - side) / 2;
        float right = left + side;
        float bottom = top + side;

        paint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, top, paint);
        canvas.drawRect(0, top, left, bottom, paint);
        canvas.drawRect(right, top, width, bottom, paint);
        canvas.drawRect(0, bottom, width, height, paint);

        paint.setColor(FRAME_COLOR);
        float corner = 16 * density;
        float thick = 4 * density;
        canvas.drawRect(left, top, left + corner, top + thick, paint);
        canvas.drawRect(left, top, left + thick, top + corner, paint);
        canvas.drawRect(right - corner, top, right, top + thick, paint);
        canvas.drawRect(right - thick, top, right, top + corner, paint);
        canvas.drawRect(left, bottom - thick, left + corner, bottom, paint);
        canvas.drawRect(left, bottom - corner, left + thick, bottom, paint);
        canvas.drawRect(right - corner, bottom - thick, right, bottom, paint);
        canvas.drawRect(right - thick, bottom - corner, right, bottom, paint);

        lineOffset = (lineOffset + 3 * density) % side;
        canvas.drawRect(left + thick, top + lineOffset, right - thick, top + lineOffset + density * 2, paint);
        postInvalidateDelayed(FRAME_DELAY, (int) left, (int) top, (int) right, (int) bottom);
    }
}

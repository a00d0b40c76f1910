/*
 * Round text button with a progress arc. start() resets progress to 0 and posts a task that adds 1
 * per step until it reaches 100. Each step redraws the arc and reports (what, progress) to the
 * listener. Steps run on the view's message queue, and the chain is stopped when the view leaves
 * its window.
 */
package com.dranonix.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 圆形倒计时进度条（启动页的“跳过”按钮）：start 后在 timeMillis 内进度从 0 走到 100，每走一步回调一次
 */
public class CircleTextProgressbar extends AppCompatTextView {

    public enum ProgressType {
        /**
         * 进度从 0 增加到 100
         */
        COUNT
    }

    public interface OnCountdownProgressListener {
        void onProgress(int what, int progress);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int outLineColor = Color.BLACK;
    /**
     * Both line widths are raw pixel values used directly as stroke widths.
     */
    private int outLineWidth = 2;
    private int inCircleColor = Color.TRANSPARENT;
    private int progressColor = Color.BLUE;
    private int progressLineWidth = 8;
    private ProgressType progressType = ProgressType.COUNT;
    private long timeMillis = 3000;
    private int progress;
    private int listenerWhat;
    private OnCountdownProgressListener countdownProgressListener;

    private final Runnable progressChangeTask = new Runnable() {
        @Override
        public void run() {
            // Removes any other pending post of this task, so only one chain of steps ticks.
            removeCallbacks(this);
            progress++;
            invalidate();
            if (countdownProgressListener != null) {
                countdownProgressListener.onProgress(listenerWhat, progress);
            }
            if (progress < 100) {
                // Each step waits timeMillis / 100: the default 3000 ms gives 30 ms steps and 100
                // steps in total. Anything under 100 ms gives a zero delay.
                postDelayed(this, timeMillis / 100);
            }
        }
    };

    public CircleTextProgressbar(Context context) {
        this(context, null);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(android.view.Gravity.CENTER);
    }

    public void setOutLineColor(int outLineColor) {
        this.outLineColor = outLineColor;
        invalidate();
    }

    public void setInCircleColor(int inCircleColor) {
        this.inCircleColor = inCircleColor;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setProgressLineWidth(int progressLineWidth) {
        this.progressLineWidth = progressLineWidth;
        invalidate();
    }

    public void setProgressType(ProgressType progressType) {
        this.progressType = progressType;
    }

    /**
     * 走完一圈的总时长
     */
    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    /**
     * The what value is passed back unchanged with every step, so one listener can tell several
     * bars apart.
     */
    public void setCountdownProgressListener(int what, OnCountdownProgressListener listener) {
        this.listenerWhat = what;
        this.countdownProgressListener = listener;
    }

    /**
     * 从 0 重新开始
     */
    public void start() {
        // Drops a chain that is still running, so calling start twice restarts from 0 instead of
        // ticking twice as fast.
        removeCallbacks(progressChangeTask);
        progress = 0;
        invalidate();
        postDelayed(progressChangeTask, timeMillis / 100);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the posted steps once the view is off screen, so the listener gets no further
        // calls.
        removeCallbacks(progressChangeTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Pulls the circle in by the outline width so the outline stroke stays inside the view.
        float radius = size / 2f - outLineWidth;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(inCircleColor);
        canvas.drawCircle(cx, cy, radius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outLineWidth);
        paint.setColor(outLineColor);
        canvas.drawCircle(cx, cy, radius, paint);

        // Insets the arc's box by half its own stroke plus the outline width, so the arc sits
        // inside the outline ring.
        float inset = progressLineWidth / 2f + outLineWidth;
        arcRect.set(cx - size / 2f + inset, cy - size / 2f + inset, cx + size / 2f - inset, cy + size / 2f - inset);
        paint.setStrokeWidth(progressLineWidth);
        paint.setColor(progressColor);
        // Starts at the top (-90°) and sweeps clockwise: progress 25 gives 90°, progress 100 a
        // full circle.
        canvas.drawArc(arcRect, -90, 360f * progress / 100, false, paint);

        // The text is drawn last, so it stays on top of the circle and arc.
        super.onDraw(canvas);
    }
}

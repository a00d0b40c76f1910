/*
 * A small stand-in for the WheelView of Android-PickerView (com.contrarywind.view), written for
 * this app: a vertical wheel that draws its adapter's items around a centre row, scrolls and
 * flings under the finger, snaps to the nearest item and reports the item it settles on.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private float lineSpacingMultiplier = 1.6F;
    private int itemsVisible = 7;
    private boolean cyclic;
    private String label;
    private boolean centerLabel = true;
    private boolean alphaGradient;
    private int gravity = Gravity.CENTER;
    private int textXOffset;
    private DividerType dividerType = DividerType.FILL;
    /** The item at the centre row, in items; between two items while the wheel moves. */
    private float position;
    private boolean snapping;

    /** One frame of a fling or snap; at the end of a fling the wheel snaps, after a snap it settles. */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (!scroller.computeScrollOffset()) {
                return;
            }
            position = clamp(scroller.getCurrY() / itemHeight());
            invalidate();
            if (!scroller.isFinished()) {
                postOnAnimation(this);
            } else if (snapping) {
                snapping = false;
                settle();
            } else {
                snapTo(Math.round(position));
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        setTextSize(18);
        paintDivider.setColor(0xFFD5D5D5);
        paintDivider.setStrokeWidth(getResources().getDisplayMetrics().density);
        paintDivider.setStyle(Paint.Style.STROKE);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                moveTo(position + distanceY / itemHeight());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int y = Math.round(position * itemHeight());
                if (cyclic) {
                    scroller.fling(0, y, 0, (int) -velocityY, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                } else {
                    int max = Math.round((getItemsCount() - 1) * itemHeight());
                    scroller.fling(0, y, 0, (int) -velocityY, 0, 0, 0, max);
                }
                startScrollStep();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on a row above or below the centre turns that row to the centre.
                int rows = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                snapTo(Math.round(position) + rows);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        snapping = false;
        position = clamp(Math.round(position));
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** Shows the item at once, without telling the listener. */
    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        snapping = false;
        position = clamp(index);
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(position);
        return cyclic ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        position = clamp(getCurrentItem());
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        requestLayout();
        invalidate();
    }

    /** With a centre label the label stands once beside the centre row; else after every item. */
    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
        invalidate();
    }

    /** In sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paintOuter.setTypeface(typeface);
        paintCenter.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        paintDivider.setColor(dividerColor);
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    public void setItemsVisibleCount(int visibleCount) {
        this.itemsVisible = visibleCount;
        requestLayout();
        invalidate();
    }

    /** Rows fade out towards the top and bottom edges. */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return paintCenter.getTextSize() * lineSpacingMultiplier;
    }

    private float clamp(float index) {
        return cyclic ? index : Math.max(0, Math.min(getItemsCount() - 1, index));
    }

    private void moveTo(float newPosition) {
        position = clamp(newPosition);
        invalidate();
    }

    private String getItemText(int index) {
        Object item = adapter.getItem(index);
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            widest = Math.max(widest, paintCenter.measureText(getItemText(i)));
        }
        if (label != null) {
            widest += paintCenter.measureText(label);
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight() + Math.abs(textXOffset);
        int height = (int) (itemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        int half = (int) Math.ceil(centerY / itemHeight) + 1;
        int centerIndex = Math.round(position);
        float centerTextRight = 0;
        for (int i = centerIndex - half; i <= centerIndex + half; i++) {
            if (!cyclic && (i < 0 || i >= count)) {
                continue;
            }
            float offset = (i - position) * itemHeight;
            boolean center = Math.abs(offset) < itemHeight / 2;
            Paint paint = center ? paintCenter : paintOuter;
            paint.setColor(center ? textColorCenter : textColorOut);
            if (alphaGradient) {
                float fade = 1 - Math.min(1, Math.abs(offset) / centerY);
                paint.setAlpha((int) (Color.alpha(paint.getColor()) * fade));
            }
            String text = getItemText(cyclic ? Math.floorMod(i, count) : i);
            if (!centerLabel && label != null) {
                text += label;
            }
            float textWidth = paint.measureText(text);
            float x;
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                x = getPaddingLeft();
            } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                x = getWidth() - getPaddingRight() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2;
            }
            x += textXOffset;
            float y = centerY + offset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, x, y, paint);
            if (center) {
                centerTextRight = x + textWidth;
            }
        }
        if (centerLabel && label != null) {
            paintCenter.setColor(textColorCenter);
            canvas.drawText(label, centerTextRight, centerY - (paintCenter.descent() + paintCenter.ascent()) / 2, paintCenter);
        }
        drawDivider(canvas, centerY, itemHeight);
    }

    private void drawDivider(Canvas canvas, float centerY, float itemHeight) {
        float top = centerY - itemHeight / 2;
        float bottom = centerY + itemHeight / 2;
        switch (dividerType) {
            case CIRCLE:
                canvas.drawCircle(getWidth() / 2f, centerY, itemHeight / 2, paintDivider);
                break;
            case WRAP:
                float textWidth = paintCenter.measureText(getItemText(getCurrentItem())) + itemHeight / 2;
                float left = Math.max(0, (getWidth() - textWidth) / 2);
                float right = Math.min(getWidth(), (getWidth() + textWidth) / 2);
                canvas.drawLine(left, top, right, top, paintDivider);
                canvas.drawLine(left, bottom, right, bottom, paintDivider);
                break;
            default:
                canvas.drawLine(0, top, getWidth(), top, paintDivider);
                canvas.drawLine(0, bottom, getWidth(), bottom, paintDivider);
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            scroller.forceFinished(true);
            snapping = false;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            snapTo(Math.round(position));
        }
        return true;
    }

    /** Turns the wheel smoothly to the item (which may lie past either end on a cyclic wheel). */
    private void snapTo(int index) {
        float itemHeight = itemHeight();
        int from = Math.round(position * itemHeight);
        int to = Math.round(clamp(index) * itemHeight);
        if (from == to) {
            settle();
            return;
        }
        snapping = true;
        scroller.startScroll(0, from, 0, to - from, 250);
        startScrollStep();
    }

    private void startScrollStep() {
        removeCallbacks(scrollStep);
        postOnAnimation(scrollStep);
    }

    private void settle() {
        position = clamp(Math.round(position));
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }
}

/*
 * Vertical letter strip that splits its height evenly among the strings from setWORDS. A touch or
 * drag is mapped to the letter under the finger. A change of letter is reported to the listener
 * and shown on an optional TextView, which is hidden again when the finger lifts.
 */
package com.dranonix.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dranonix.common.utils.DisplayUtil;

/**
 * 右侧字母索引条：按下/滑动到某个字母时回调，并在中间的 TextView 上显示该字母
 */
public class IndexView extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    /**
     * Empty until setWORDS; while empty the view neither draws nor takes touches.
     */
    private String[] WORDS = new String[0];
    /**
     * Index of the letter under the finger, or -1 when none is pressed.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView mShowTextDialog;
    private OnTouchingLetterChangedListener listener;

    public IndexView(Context context) {
        this(context, null);
    }

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(DisplayUtil.dp2px(11));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setWORDS(String[] words) {
        WORDS = words;
        invalidate();
    }

    public void setShowTextDialog(TextView showTextDialog) {
        mShowTextDialog = showTextDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (WORDS.length == 0) {
            return;
        }
        float itemHeight = (float) getHeight() / WORDS.length;
        for (int i = 0; i < WORDS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#2BA65C") : Color.parseColor("#666666"));
            // Subtracting half of (descent + ascent) moves the baseline so the glyphs are centred
            // vertically in their slot.
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(WORDS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (WORDS.length == 0) {
            return false;
        }
        // Scales the touch height to a slot: a 520 px strip with 26 letters and a touch at y = 100
        // gives (int) 5.0 = 5. Dragging above or below the strip gives an index outside the range.
        int index = (int) (event.getY() / getHeight() * WORDS.length);
        switch (event.getAction()) {
            // Lifting or cancelling clears the highlight and hides the letter view without calling
            // the listener.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (mShowTextDialog != null) {
                    mShowTextDialog.setVisibility(View.INVISIBLE);
                }
                invalidate();
                break;
            default:
                // The listener is called only when the finger enters a different letter, and
                // indexes outside the strip are ignored.
                if (index != choose && index >= 0 && index < WORDS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(WORDS[index]);
                    }
                    if (mShowTextDialog != null) {
                        mShowTextDialog.setText(WORDS[index]);
                        mShowTextDialog.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                break;
        }
        // Consuming every event, including the first down, keeps the moves of the gesture coming
        // to this view.
        return true;
    }
}

/*
 * A popup showing a fixed tip layout that closes when the user swipes horizontally across it. The
 * touch listener stores the finger-down coordinates in fields and compares them with the finger-up
 * coordinates. Vertical swipes are only logged. The popup neither takes focus nor closes on
 * outside touches.
 */
package com.dranonix.ability.widget;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.dranonix.ability.R;
import com.dranonix.common.widget.BasePop;

public class ExamTipPop extends BasePop {
    public static final String TAG="ExamTipPopTIP";
    public static final String TIP="ExamTipPopTIP";
    /**
     * curPosX/curPosY are written on ACTION_UP and posX/posY on ACTION_DOWN. All four are
     * coordinates local to the inflated content view.
     */
    private float curPosX;
    private float curPosY;
    private float posX;
    private float posY;

    public ExamTipPop(Activity context) {
        super(context);
        init(context);
    }



    private void init(Activity context) {
        View view = View.inflate(context, R.layout.popu_exam_tip, null);
        setOnLayoutTouchListener(view);

        setFocusable(false);
        setOutsideTouchable(false);

        setContentView(view);
    }


    /**
     * 触摸屏幕事件，水平滑动超过阈值时关闭
     */
    private void setOnLayoutTouchListener(View view) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    posX = event.getX();
                    posY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    curPosX = event.getX();
                    curPosY = event.getY();
                    // A horizontal travel of more than 25 pixels in either direction dismisses the
                    // popup. For example, down at x=100 and up at x=130 gives 30 and closes it,
                    // while up at x=120 gives 20 and leaves it open.
                    if (curPosX - posX > 0 && Math.abs(curPosX - posX) > 25) {
                        Log.v(TAG,"向左滑动");
                        dismiss();
                    } else if (curPosX - posX < 0 && Math.abs(curPosX - posX) > 25) {
                        Log.v(TAG,"向右滑动");
                        dismiss();
                    }

                    // Vertical travel is measured with the same 25-pixel threshold, but neither
                    // direction dismisses.
                    if (curPosY - posY > 0
                            && (Math.abs(curPosY - posY) > 25)) {
                        Log.v(TAG,"向下滑动");
                    } else if (curPosY - posY < 0
                            && (Math.abs(curPosY - posY) > 25)) {
                        Log.v(TAG,"向上滑动");
                    }
                    break;
            }
            // Returning true consumes every event, including ACTION_DOWN, which Android requires
            // for this listener to receive the later ACTION_UP.
            return true;
        });
    }
}

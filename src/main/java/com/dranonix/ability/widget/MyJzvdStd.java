/*
 * A JzvdStd player that forwards completion, progress, pause, play and seek-drag events to an
 * optional IVideoListener. Each event is forwarded after the base class has handled it. On
 * completion it also hides the replay text and the start controls.
 */
package com.dranonix.ability.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

import com.dranonix.ability.R;

public class MyJzvdStd extends JzvdStd {
    /**
     * Optional; while null, each override does only the base behaviour.
     */
    private IVideoListener iVideoListener;

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyJzvdStd(Context context) {
        super(context);
    }

    public void setIVideoListener(IVideoListener iVideoListener) {
        this.iVideoListener = iVideoListener;
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        if (iVideoListener != null) {
            iVideoListener.onCompletion();
        }
        // Runs after both the base completion handling and the listener, so it hides controls the
        // base may have just shown.
        replayTextView.setVisibility(GONE);
        findViewById(R.id.start_layout).setVisibility(GONE);
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        if (iVideoListener != null) {
            iVideoListener.onProgress(progress, position, duration);
        }
    }


    @Override
    public void onStatePause() {
        super.onStatePause();
        if (iVideoListener != null) {
            iVideoListener.onStatePause();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (iVideoListener != null) {
            iVideoListener.onStatePlaying();
        }
    }

    @Override
    public void clickStart() {
        super.clickStart();
    }

    /**
     * Both seek overrides pass the dragged SeekBar through unchanged.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        if (iVideoListener != null) {
            iVideoListener.onStopTracking(seekBar);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        if (iVideoListener != null) {
            iVideoListener.onStartTracking(seekBar);
        }
    }

    /**
     * All six methods are abstract, so an implementer must supply each one, even if empty.
     */
    public interface IVideoListener {
        void onCompletion();

        void onProgress(int progress, long position, long duration);

        void onStatePause();

        void onStatePlaying();

        void onStartTracking( SeekBar seekBar);

        void onStopTracking( SeekBar seekBar);


    }

}

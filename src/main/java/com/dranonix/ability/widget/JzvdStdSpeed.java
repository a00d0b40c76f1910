/*
 * Adds a speed choice to the MyJzvdStd player. A tap on either speed label goes to the listener,
 * which answers by calling setSpeed with an index. setSpeed stores the index, applies
 * SPEEDS[index] when a player exists and relabels both views. onStatePlaying applies the stored
 * speed again.
 */
package com.dranonix.ability.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dranonix.ability.R;

/**
 * MyJzvdStd with a playback-speed button: tv_speed_portrait in the normal screen, tv_speed in
 * full screen. A tap goes to the OnSpeedClickListener, which picks the speed and calls setSpeed.
 * The speeds are those of VideoSpeedPop, by the same index.
 */
public class JzvdStdSpeed extends MyJzvdStd {
    /**
     * Index 1 is normal speed and matches the default speedIndex. An index outside 0 to 4 throws
     * in setSpeed and getSpeedFromIndex.
     */
    private static final float[] SPEEDS = {0.75f, 1f, 1.2f, 1.5f, 2f};

    private TextView tvSpeed;
    private TextView tvSpeedPortrait;
    private OnSpeedClickListener onSpeedClickListener;
    private int speedIndex = 1;

    public JzvdStdSpeed(Context context) {
        super(context);
    }

    public JzvdStdSpeed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        tvSpeed = findViewById(R.id.tv_speed);
        tvSpeedPortrait = findViewById(R.id.tv_speed_portrait);
        // Registering this view as the click listener sends taps on both labels to onClick below,
        // next to the base class's own controls.
        tvSpeed.setOnClickListener(this);
        tvSpeedPortrait.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_std_speed;
    }

    public void setOnSpeedClickListener(OnSpeedClickListener onSpeedClickListener) {
        this.onSpeedClickListener = onSpeedClickListener;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first, so the player's own buttons keep working. A speed label only
        // reaches the listener and never changes the speed by itself.
        if ((v == tvSpeed || v == tvSpeedPortrait) && onSpeedClickListener != null) {
            onSpeedClickListener.onSpeedClick();
        }
    }

    /**
     * index is a position in VideoSpeedPop's list, e.g. 3 plays at 1.5x.
     */
    public void setSpeed(int index) {
        speedIndex = index;
        // Before a player exists the speed is only stored; onStatePlaying applies it later.
        if (mediaInterface != null) {
            mediaInterface.setSpeed(SPEEDS[index]);
        }
        // The label uses Java's float text: index 3 gives "1.5X", index 4 gives "2.0X" and index 0
        // gives "0.75X".
        String text = index == 1 ? "倍速" : SPEEDS[index] + "X";
        tvSpeed.setText(text);
        tvSpeedPortrait.setText(text);
    }

    public float getSpeedFromIndex(int index) {
        return SPEEDS[index];
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // A new video starts at normal speed in the player, so the chosen speed is set again.
        if (speedIndex != 1 && mediaInterface != null) {
            mediaInterface.setSpeed(SPEEDS[speedIndex]);
        }
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        tvSpeed.setVisibility(View.GONE);
        tvSpeedPortrait.setVisibility(View.VISIBLE);
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        tvSpeed.setVisibility(View.VISIBLE);
        tvSpeedPortrait.setVisibility(View.GONE);
    }

    public interface OnSpeedClickListener {
        void onSpeedClick();
    }
}

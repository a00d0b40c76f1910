/*
 * Landscape video player view that inflates its own layout into itself and hands the play button,
 * seek bar, surface and two time labels to the inherited bindViews.
 */
package com.dranonix.template2.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.dranonix.template2.databinding.LayoutVideoPlayerLandscapeScreenBinding;

/**
 * 模板视频播放器（横屏）：MediaPlayer 播放到 SurfaceView，播放/暂停按钮、进度条、时间
 */
public class LandscapeScreenVideoPlayerView extends BaseVideoPlayerView {

    public LandscapeScreenVideoPlayerView(Context context) {
        super(context);
        LayoutVideoPlayerLandscapeScreenBinding binding = LayoutVideoPlayerLandscapeScreenBinding.inflate(LayoutInflater.from(context), this, true);
        // bindViews has to run after inflate, because the binding's views exist only once the
        // layout is attached here.
        bindViews(binding.player, binding.seekBar, binding.surfaceview, binding.tvCurrentTime, binding.tvTotalTime);
    }
}

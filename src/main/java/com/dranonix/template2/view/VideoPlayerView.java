/*
 * Portrait video player view that inflates its layout and wires the playback controls through the
 * inherited bindViews. It also adds a tap target that opens the landscape player activity with the
 * same video path.
 */
package com.dranonix.template2.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.dranonix.template2.LandscapeScreenVideoActivity;
import com.dranonix.template2.databinding.LayoutVideoPlayerBinding;

/**
 * 模板视频播放器（竖屏）：MediaPlayer 播放到 SurfaceView，播放/暂停按钮、进度条、时间，可切到横屏播放
 */
public class VideoPlayerView extends BaseVideoPlayerView {

    public VideoPlayerView(Context context) {
        super(context);
        LayoutVideoPlayerBinding binding = LayoutVideoPlayerBinding.inflate(LayoutInflater.from(context), this, true);
        bindViews(binding.player, binding.seekBar, binding.surfaceview, binding.tvCurrentTime, binding.tvTotalTime);
        //横屏播放
        binding.llLandscapeScreen.setOnClickListener(v -> {
            // The tap does nothing until a video path is set. Playback here is paused before the
            // landscape screen starts.
            if (videoPath != null) {
                pause();
                LandscapeScreenVideoActivity.startActivity(getContext(), videoPath);
            }
        });
    }
}

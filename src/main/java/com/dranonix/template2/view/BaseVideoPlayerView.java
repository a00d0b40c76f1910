/*
 * Plays a video through MediaPlayer onto a SurfaceView and keeps a play/pause button, a seek bar
 * and two time labels in step. A subclass must call bindViews with its controls before
 * setPlayerVideo, because the player callbacks write to those views. setPlayerVideo releases any
 * earlier player, prepares a new one asynchronously and starts playback once prepared, after which
 * a main-thread Handler polls the position every 500 ms. The prepared flag gates start, pause and
 * seeking, and destroy releases the player and drops the listener.
 */
package com.dranonix.template2.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * 模板视频播放器：MediaPlayer 播放到 SurfaceView，播放/暂停按钮、进度条、时间；子类加载布局后把控件交给 bindViews
 */
public abstract class BaseVideoPlayerView extends FrameLayout {

    /**
     * Bound to the main looper so the progress task always updates views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Button player;
    private SeekBar seekBar;
    private SurfaceView surfaceview;
    private TextView tvCurrentTime;
    private TextView tvTotalTime;
    private MediaPlayer mediaPlayer;
    /**
     * True only between onPrepared and release; position reads, starts and seeks are skipped while
     * it is false.
     */
    private boolean prepared;
    protected String videoPath;
    private OnStartListener onStartListener;

    /**
     * Re-posts itself every 500 ms without condition, so it runs until pause, completion or
     * release removes it.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared) {
                int position = mediaPlayer.getCurrentPosition();
                seekBar.setProgress(position);
                tvCurrentTime.setText(formatTime(position));
            }
            handler.postDelayed(this, 500L);
        }
    };

    protected BaseVideoPlayerView(Context context) {
        super(context);
    }

    protected void bindViews(Button player, SeekBar seekBar, SurfaceView surfaceview, TextView tvCurrentTime, TextView tvTotalTime) {
        this.player = player;
        this.seekBar = seekBar;
        this.surfaceview = surfaceview;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        surfaceview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The surface can appear after preparing began; attaching here gives the player
                // its display then.
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (mediaPlayer != null) {
                    // Detach so the player keeps no reference to a destroyed surface.
                    mediaPlayer.setDisplay(null);
                }
            }
        });
        player.setOnClickListener(v -> {
            // Toggles on the player's real state, not on the button text.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                pause();
            } else {
                start();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the thumb is released, not on every progress change; progress is
                // in milliseconds because max is the duration.
                if (mediaPlayer != null && prepared) {
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    public void setOnStartListener(OnStartListener onStartListener) {
        this.onStartListener = onStartListener;
    }

    /**
     * 播放本地文件或网络地址
     */
    public void setPlayerVideo(String path) {
        videoPath = path;
        // Releasing first stops the old progress task and leaves only one player alive.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            // Max equals the duration in milliseconds, so seek bar progress maps one-to-one to
            // playback position.
            seekBar.setMax(mp.getDuration());
            tvTotalTime.setText(formatTime(mp.getDuration()));
            start();
            if (onStartListener != null) {
                onStartListener.onStart();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            player.setText("播放");
            // Stops polling, so the seek bar stays at its last reported position.
            handler.removeCallbacks(progressTask);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            onError();
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            mediaPlayer.setDataSource(path);
            // Attach only to a surface that already exists; otherwise surfaceCreated attaches it
            // later.
            if (surfaceview.getHolder().getSurface().isValid()) {
                mediaPlayer.setDisplay(surfaceview.getHolder());
            }
            // Returns at once; the prepared listener sets the flag and starts playback.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            onError();
        }
    }

    public void start() {
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            player.setText("暂停");
            // Removing before posting keeps repeated starts from running two polling loops.
            handler.removeCallbacks(progressTask);
            handler.post(progressTask);
        }
    }

    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        // Label and polling are reset even when nothing was playing.
        player.setText("播放");
        handler.removeCallbacks(progressTask);
    }

    public void destroy() {
        release();
        onStartListener = null;
    }

    private void release() {
        handler.removeCallbacks(progressTask);
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void onError() {
        release();
        player.setText("播放");
        if (onStartListener != null) {
            onStartListener.onError();
        }
    }

    /**
     * Integer division drops the sub-second part, and minutes are not wrapped into hours: 75,300
     * ms gives "01:15" and 3,725,000 ms gives "62:05".
     */
    private static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    public interface OnStartListener {
        void onStart();

        void onError();
    }
}

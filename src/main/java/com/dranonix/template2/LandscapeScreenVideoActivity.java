/*
 * Plays one video in landscape, with the URL handed over as the "videoUrl" intent extra. initViews
 * locks the orientation, adds a player view to the layout and starts playback half a second later.
 * onPause pauses the player, and onDestroy destroys it and clears the field, which the delayed
 * task checks before it plays.
 */
package com.dranonix.template2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;

import com.dranonix.common.base.BaseActivity;
import com.dranonix.template2.databinding.ActivityLandscapeScreenVideoBinding;
import com.dranonix.template2.view.LandscapeScreenVideoPlayerView;

public class LandscapeScreenVideoActivity extends BaseActivity<ActivityLandscapeScreenVideoBinding> {


    /**
     * Callers pass the URL here, and initViews reads it back under the same "videoUrl" key.
     */
    public static void startActivity(Context mContext, String videoUrl) {
        mContext.startActivity(new Intent(mContext, LandscapeScreenVideoActivity.class)
                .putExtra("videoUrl", videoUrl));
    }

    String videoUrl = "";
    LandscapeScreenVideoPlayerView videoPlayerView;

    @Override
    protected void initViews() {
        super.initViews();
        //强制横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // This replaces the "" default and becomes null if the extra is absent.
        videoUrl = getIntent().getStringExtra("videoUrl");

        binding.ivBack.setOnClickListener(v -> {
            finish();
        });


        // The player is built in code and attached to the playerLayout container.
        videoPlayerView = new LandscapeScreenVideoPlayerView(LandscapeScreenVideoActivity.this);

        binding.playerLayout.addView(videoPlayerView);

        // new Handler() binds to the looper of the thread running initViews, so the Runnable runs
        // on that thread after 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // the player is released in onDestroy, which may run before this delay ends
                if (videoPlayerView != null) {
                    videoPlayerView.setPlayerVideo(videoUrl);
                }
            }
        }, 500L);

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayerView != null) {
            videoPlayerView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoPlayerView != null) {
            videoPlayerView.destroy();
            // Setting the field to null makes later onPause calls and the pending playback task
            // skip the player.
            videoPlayerView = null;
        }
    }
}

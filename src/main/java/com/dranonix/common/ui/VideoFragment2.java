/*
 * Video player fragment that starts on its own and shows an overlay of controls: a play/pause
 * toggle, a seek bar with elapsed and total time labels, and a change button. Playback is posted
 * to start after setup. The first start keeps the controls visible for three seconds; later starts
 * hide them at once. While playing, a tap on the video shows or hides them. A Handler ticks each
 * second to move both bars, update the labels and save the position onResume returns to. Each
 * completion and each destroy sends a watch report in whole seconds, with type choosing product or
 * case.
 */
package com.dranonix.common.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.dranonix.common.R;
import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.databinding.FragmentVideo2Binding;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ProxyCacheUtil;
import com.dranonix.common.utils.TimeUtils;
import com.dranonix.libbase.net.RequestModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.RequestBody;

@AndroidEntryPoint
public class VideoFragment2 extends Hilt_VideoFragment2 {
    private String video_path;
    private String video_id;
    private String img_path;
    private String type;

    private long startTime;
    /**
     * Set by playVideo and cleared by a pause tap or completion; delayHide, the video-tap toggle
     * and onResume all read it.
     */
    private boolean isPlay = false;
    /**
     * True until the first playVideo call. It decides whether the controls linger for three
     * seconds or vanish at once.
     */
    private boolean first = true;
    private int pointPlay = 0;
    @Inject
    ApiService apiService;

    public static VideoFragment2 newInstance(String video_path, String video_id, String type) {
        VideoFragment2 videoFragment = new VideoFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("video_path",video_path);
        bundle.putString("video_id",video_id);
        bundle.putString("type",type);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    public static VideoFragment2 newInstance(String video_path, String video_id, String type, String img_path) {
        VideoFragment2 videoFragment = new VideoFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("video_path",video_path);
        bundle.putString("video_id",video_id);
        bundle.putString("type",type);
        bundle.putString("img_path",img_path);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    /**
     * Starts or resumes playback and the ticker. After a pause, VideoView.start continues from the
     * current position.
     */
    private void playVideo(){
        if (first){
            // On the first start the overlay stays up and is hidden later by delayHide.
            delayHide();
        }else {
            binding.btnPlay.setVisibility(View.GONE);
            binding.layoutVideo.setVisibility(View.GONE);
            binding.ivCover.setVisibility(View.GONE);
        }
        binding.videoView.start();
        handler.sendEmptyMessageDelayed(0, 500);
        isPlay = true;
        first = false;
    }

    /**
     * Posts a hide after 3000 ms on the play button's queue. isPlay is checked only when the hide
     * fires, so a pause in between keeps the controls visible. Posts are never cancelled, so
     * repeated taps queue repeated hides.
     */
    private void delayHide(){
        binding.btnPlay.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isPlay){
                    binding.btnPlay.setVisibility(View.GONE);
                    binding.layoutVideo.setVisibility(View.GONE);
                    binding.ivCover.setVisibility(View.GONE);
                }
            }
        },3000);
    }

    /**
     * Formats milliseconds as minutes and seconds: 75000 gives "01:15". Hours are not shown, so
     * 3725000 (1 h 2 min 5 s) also gives "02:05".
     */
    protected String time(long time) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        // Durations are formatted as offsets from the epoch, so no local time zone shift may apply
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return format.format(calendar.getTime());
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.pbLoading.setVisibility(View.GONE);

        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the play icon and the full overlay come back, so the next tap
                // restarts the video.
                binding.btnPlay.setImageDrawable(getResources().getDrawable(R.mipmap.btn_play2));
                binding.layoutVideo.setVisibility(View.VISIBLE);
                binding.btnPlay.setVisibility(View.VISIBLE);
                binding.ivCover.setVisibility(View.VISIBLE);
                isPlay = false;
                binding.videoView.seekTo(1);
                if ("1".equals(type)){
                    setProductVideoSaw();
                }else {
                    setCaseVideoSaw();
                }
                // The next report counts from the end of this one.
                startTime = System.currentTimeMillis()/1000;

            }
        });

        binding.videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    if (binding.pbLoading.getVisibility() == View.GONE){
                        binding.pbLoading.setVisibility(View.VISIBLE);
                    }
                }else {
                    if (binding.pbLoading.getVisibility() == View.VISIBLE){
                        binding.pbLoading.setVisibility(View.GONE);
                    }
                }
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START){
                    if(binding.ivCover.getVisibility()==View.VISIBLE){
                        binding.ivCover.setVisibility(View.GONE);
                    }
                }
                return true;
            }
        });

        binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return true;
            }
        });

        // While playing, a tap toggles the overlay, and showing it schedules another auto-hide.
        // While stopped, a tap can only show the overlay, never hide it.
        binding.videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlay){
                   if (binding.btnPlay.getVisibility() == View.VISIBLE){
                       binding.btnPlay.setVisibility(View.GONE);
                       binding.layoutVideo.setVisibility(View.GONE);
                   }else {
                       binding.btnPlay.setVisibility(View.VISIBLE);
                       binding.layoutVideo.setVisibility(View.VISIBLE);
                       delayHide();
                   }
                }else {
                    if (binding.btnPlay.getVisibility() == View.GONE){
                        binding.btnPlay.setVisibility(View.VISIBLE);
                        binding.layoutVideo.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // The icon shows what the next tap will do: pause while playing, play while paused.
        // Pausing leaves the ticker running, so the bars and pointPlay stay at the paused spot.
        binding.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlay){
                    binding.videoView.pause();
                    isPlay = false;
                    binding.btnPlay.setImageDrawable(getResources().getDrawable(R.mipmap.btn_play2));
                }else {
                    playVideo();
                    binding.btnPlay.setImageDrawable(getResources().getDrawable(R.mipmap.btn_pause2));
                }
            }
        });

        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label uses the player's position, not progress, so during a drag it shows
                // where playback is rather than where the thumb is.
                binding.tvCurrentPosition.setText(time(binding.videoView.getCurrentPosition()));
                if(isSeekBarProgress) {
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekBarProgress = true;
                boolean playing = binding.videoView.isPlaying();
                if(playing){
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in milliseconds because the ticker sets max to the duration, so it
                // goes straight to seekTo.
                int progress = seekBar.getProgress();
                binding.videoView.seekTo(progress);
                binding.tvCurrentPosition.setText(time(binding.videoView.getCurrentPosition()));
                boolean playing = binding.videoView.isPlaying();
                if (!playing){
                }
                // Clearing the flag lets the next tick move the thumb again.
                isSeekBarProgress = false;
            }
        });

        // post delays the automatic first start until the button's message queue runs, after this
        // setup has returned.
        binding.btnPlay.post(new Runnable() {
            @Override
            public void run() {
                playVideo();
            }
        });

        binding.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the plain video_path, not the proxied URL.
                VideoActivity2.newInstance(video_path);
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        if (getArguments() != null){
            video_path = getArguments().getString("video_path");
            video_id = getArguments().getString("video_id");
            type = getArguments().getString("type");
            img_path = getArguments().getString("img_path");

            if (!TextUtils.isEmpty(video_path)){
                // Playback goes through the URL the cache proxy returns for video_path, not
                // through video_path directly.
                String ProxyUrl = ProxyCacheUtil.get().getProxy().getProxyUrl(video_path);
                binding.videoView.setVideoPath(ProxyUrl);
                startTime = System.currentTimeMillis()/1000;

                // With no img_path, the cover is requested from video_path with a fixed query
                // appended; otherwise ImgURLUtil builds it with IMG_F.
                if (TextUtils.isEmpty(img_path)){
                    GlideApp.with(this).load(video_path+"?x-oss-process=video/snapshot,t_0,m_fast,w_900").into(binding.ivCover);
                }else {
                    GlideApp.with(this).load(ImgURLUtil.createImgURL(img_path,ImgURLUtil.IMG_F)).into(binding.ivCover);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when the video was playing at pause time. The overlay is hidden at once
        // rather than through delayHide.
        if (isPlay){
            binding.btnPlay.setVisibility(View.GONE);
            binding.layoutVideo.setVisibility(View.GONE);
            binding.videoView.seekTo(pointPlay);
            binding.videoView.start();
            handler.sendEmptyMessageDelayed(0, 500);
        }
    }

    @Override
    public void onPause() {
        binding.videoView.pause();
        // Drops queued ticks, so pointPlay keeps the position sampled before the pause.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    /**
     * Skips the request when video_id is null or empty. If startTime is 1000 and now is 1045,
     * view_time is "45", and both ends are multiplied back to milliseconds for formatting. The
     * result is ignored.
     */
    public void setProductVideoSaw(){
        if (TextUtils.isEmpty(video_id)){
            return;
        }
        long endTime = System.currentTimeMillis()/1000;
        long time = endTime - startTime;
        Map<String, Object> params = new HashMap<>();
        params.put("brand_id",Constants.BRAND_ID);
        params.put("product_video_id",video_id);
        params.put("start_time", TimeUtils.millis2String(startTime * 1000));
        params.put("end_time",TimeUtils.millis2String(endTime * 1000));
        params.put("view_time",""+time);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.setProductVideoSaw(body), this, new DialogCallback<Object>(this) {
            @Override
            public void onResult(Object data) {
            }
        });
    }

    /**
     * Sends the same payload under case_video_id, whatever video_id holds.
     */
    public void setCaseVideoSaw(){
        long endTime = System.currentTimeMillis()/1000;
        long time = endTime - startTime;
        Map<String, Object> params = new HashMap<>();
        params.put("brand_id",Constants.BRAND_ID);
        params.put("case_video_id",video_id);
        params.put("start_time",TimeUtils.millis2String(startTime * 1000));
        params.put("end_time",TimeUtils.millis2String(endTime * 1000));
        params.put("view_time",""+time);
        RequestBody body = RequestModel.jsonBody(params);
        RequestModel.request(apiService.setCaseVideoSaw(body), this, new DialogCallback<Object>(this) {
            @Override
            public void onResult(Object data) {
            }
        });
    }

    /**
     * Like the plain ticker, but it also moves the seek bar and sets the total-time label each
     * second. The seek bar progress is left alone during a drag.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Clearing the queue first keeps only one tick pending, even when playVideo and
            // onResume have both scheduled one.
            handler.removeCallbacksAndMessages(null);
            // Sampled each tick so onResume can seek back here.
            pointPlay = binding.videoView.getCurrentPosition();
            binding.progressBar.setMax(binding.videoView.getDuration());
            binding.progressBar.setProgress(binding.videoView.getCurrentPosition());
            // Both bars use the duration's millisecond scale, so seek-bar progress maps directly
            // to a seekTo position.
            binding.seekbar.setMax(binding.videoView.getDuration());
            if (!isSeekBarProgress) {
                binding.seekbar.setProgress(binding.videoView.getCurrentPosition());
            }
            binding.tvTime.setText(time(binding.videoView.getDuration()));
            handler.sendEmptyMessageDelayed(0,1000);
        }
    };

    /**
     * True only between the start and end of a seek-bar drag. It is declared after the handler,
     * which reads it only when a tick runs, so the order of declaration does not matter.
     */
    private boolean isSeekBarProgress = false;

    @Override
    public void onDestroy() {
        // Reports again on destroy, covering the time since the last completion or since the path
        // was set. Any type other than "1" goes to the case report.
        if ("1".equals(type)){
            setProductVideoSaw();
        }else {
            setCaseVideoSaw();
        }
        binding.videoView.stopPlayback();
        super.onDestroy();
    }
}

/*
 * Plays one video, given through fragment arguments, in a VideoView and reports how long it was
 * watched. The arguments from newInstance are copied into fields, the player gets a proxied URL
 * and a cover image is loaded. Listeners then swap the cover, play button and loading spinner as
 * playback starts, buffers and ends. A Handler ticks about once a second while playing, moving the
 * progress bar and saving the position that onResume seeks back to. On each completion and on
 * destroy, type picks the product or case watch report, which spans startTime to now in whole
 * seconds.
 */
package com.dranonix.common.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.dranonix.common.callback.DialogCallback;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.databinding.FragmentVideoBinding;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ProxyCacheUtil;
import com.dranonix.common.utils.TimeUtils;
import com.dranonix.libbase.net.RequestModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.RequestBody;

@AndroidEntryPoint
public class VideoFragment extends Hilt_VideoFragment {
    /**
     * Copied from the arguments bundle in initLiveData. Each is null until then, and null for any
     * key the chosen newInstance did not set.
     */
    private String video_path;
    private String video_id;
    private String img_path;
    private String type;

    /**
     * Start of the current watch span in epoch seconds, not milliseconds. It is set when the video
     * path is assigned and reset after each completion report.
     */
    private long startTime;
    /**
     * Set by a play-button tap and cleared on completion; onResume reads it to decide whether to
     * restart playback.
     */
    private boolean isPlay = false;
    /**
     * Last position in milliseconds sampled by the ticker, so onResume restarts at most about one
     * tick behind where playback paused.
     */
    private int pointPlay = 0;
    @Inject
    ApiService apiService;

    /**
     * Leaves img_path unset, so the cover is fetched from the video URL itself.
     */
    public static VideoFragment newInstance(String video_path, String video_id, String type) {
        VideoFragment videoFragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("video_path",video_path);
        bundle.putString("video_id",video_id);
        bundle.putString("type",type);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    public static VideoFragment newInstance(String video_path, String video_id, String type, String img_path) {
        VideoFragment videoFragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("video_path",video_path);
        bundle.putString("video_id",video_id);
        bundle.putString("type",type);
        bundle.putString("img_path",img_path);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The spinner stays hidden until the player reports buffering.
        binding.pbLoading.setVisibility(View.GONE);

        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                binding.btnPlay.setVisibility(View.VISIBLE);
                binding.ivCover.setVisibility(View.VISIBLE);
                isPlay = false;
                // Rewinds to 1 ms, so the next play-button tap starts from the beginning.
                binding.videoView.seekTo(1);
                // Any type other than "1", including null, goes to the case report.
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
                // Any info code other than buffering-start hides the spinner, so both
                // buffering-end and rendering-start clear it.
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
                // Returning true tells MediaPlayer the error was handled, so the completion
                // listener is not called for it and no report is sent.
                return true;
            }
        });

        binding.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnPlay.setVisibility(View.GONE);
                binding.ivCover.setVisibility(View.GONE);
                binding.videoView.start();
                // Starts the ticker; its first tick comes 500 ms after the tap and later ones
                // every 1000 ms.
                handler.sendEmptyMessageDelayed(0, 500);
                isPlay = true;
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
        // Only a video that was playing when paused is resumed; a finished or never-started one
        // stays on its cover.
        if (isPlay){
            binding.btnPlay.setVisibility(View.GONE);
            binding.videoView.seekTo(pointPlay);
            binding.videoView.start();
            handler.sendEmptyMessageDelayed(0, 500);
        }
    }

    @Override
    public void onPause() {
        binding.videoView.pause();
        // Drops any queued tick, so pointPlay keeps the value sampled before the pause.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    /**
     * Skips the request when video_id is null or empty. If startTime is 1000 and now is 1045,
     * view_time is sent as "45", and both ends are multiplied back to milliseconds for TimeUtils
     * formatting. The callback ignores the result.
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
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * constructs the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Clearing the queue first keeps only one tick pending, even when a tap and onResume
            // have both scheduled one.
            handler.removeCallbacksAndMessages(null);
            pointPlay = binding.videoView.getCurrentPosition();
            binding.progressBar.setMax(binding.videoView.getDuration());
            binding.progressBar.setProgress(binding.videoView.getCurrentPosition());
            handler.sendEmptyMessageDelayed(0,1000);
        }
    };

    @Override
    public void onDestroy() {
        // Reports again on destroy. The span runs from the last completion, or from when the path
        // was set, even if play was never tapped.
        if ("1".equals(type)){
            setProductVideoSaw();
        }else {
            setCaseVideoSaw();
        }
        binding.videoView.stopPlayback();
        super.onDestroy();
    }
}

/*
 * Splash screen that shows the ads passed in ADList, then opens the main screen through
 * toActivity. When videos are present they play one after another, with the skip ring counting
 * down each video's length. Otherwise images rotate in a banner with a countdown sized to the
 * image count. With neither, it leaves at once. isCancel and isCountdownEnded make a countdown
 * that ends while the screen is paused wait for onResume before navigating.
 */
package com.dranonix.main;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.entity.ADBean;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.CircleTextProgressbar;
import com.dranonix.main.databinding.ActivitySplashBinding;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

    @Autowired
    ArrayList<ADBean> ADList;
    private List<String> imgs = new ArrayList<>();
    private BannerImageAdapter mAdapter;
    private List<String> urls;
    /**
     * Index into urls of the video that is playing now.
     */
    private int mPos = 0;
    /**
     * True after a skip tap, or while the screen is paused or destroyed. It stops the image
     * countdown from navigating.
     */
    private boolean isCancel = false;
    /**
     * Records a countdown end that arrived while isCancel was set, so onResume can complete the
     * navigation.
     */
    private boolean isCountdownEnded = false;

    @Override
    protected void initViews() {
        super.initViews();
        binding.imgBanner.setIndicator(new CircleIndicator(this), false);
        mAdapter = new BannerImageAdapter(this, imgs);
        binding.imgBanner.setAdapter(mAdapter);
        binding.tvRedSkip.setOutLineColor(Color.WHITE);
        binding.tvRedSkip.setInCircleColor(Color.parseColor("#8B8B8C"));
        binding.tvRedSkip.setProgressColor(Color.parseColor("#2BA65C"));
        binding.tvRedSkip.setProgressLineWidth(5);
        binding.tvRedSkip.setProgressType(CircleTextProgressbar.ProgressType.COUNT);
        binding.tvRedSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first tap navigates, and the flag it sets also stops the countdown from
                // navigating again.
                if (!isCancel) {
                    isCancel = true;
                    toActivity();
                }
            }
        });
        binding.videoView.setOnCompletionListener(this);
        binding.videoView.setOnPreparedListener(this);
        binding.videoView.setOnErrorListener(this);

    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        handleData(ADList);
    }

    private void handleData(List<ADBean> list) {
        if (list == null || list.isEmpty()) {
            toActivity();
            return;
        }

        mPos = 0;
        urls = new ArrayList<>();
        for (ADBean v : list) {
            // Only entries with equipment type 2 are used. Video paths are kept raw and turned
            // into URLs in playVideo, while image paths become URLs now with IMG_F.
            if ("2".equals(v.getEquipment_type())) {
                if (v.getType().equals("2")) {// 视频
                    urls.add(v.getPath());
                } else {
                    imgs.add(ImgURLUtil.createImgURL(v.getPath(), ImgURLUtil.IMG_F));
                }
            }
        }

        // Videos take priority: if any exist, the collected images are never shown.
        if (!urls.isEmpty()) {
            playVideo();
        } else if (!imgs.isEmpty()) { // 图片广告
            // Two seconds per image, so three images give 6000 ms for the skip countdown. The
            // banner shows each image for two seconds.
            int interval = imgs.size() * 2000;
            binding.imgBanner.setLoopTime(2000);
            binding.imgBanner.setDatas(imgs);
            binding.imgBanner.start();
            binding.tvRedSkip.setTimeMillis(interval);
            binding.tvRedSkip.start();
            // Only callback id 686 reaching progress 100 counts as the end. This listener exists
            // only in image mode, so with videos the screen is left through completion, error or
            // skip.
            binding.tvRedSkip.setCountdownProgressListener(686, new CircleTextProgressbar.OnCountdownProgressListener() {
                @Override
                public void onProgress(int what, int progress) {
                    if (what == 686 && progress == 100) {
                        if (!isCancel) {
                            toActivity();
                        } else {
                            isCountdownEnded = true;
                        }
                    }
                }
            });
            binding.videoView.setVisibility(View.GONE);
            binding.imgBanner.setVisibility(View.VISIBLE);
        } else {
            toActivity();
        }
    }

    private void toActivity() {
        // finish removes the splash, so pressing back does not return to it.
        ARouter.getInstance().build("/main/MainActivity")
                .navigation(this, new LoginNavigationCallback());
        finish();
    }


    private void playVideo() {
        binding.videoView.setVisibility(View.VISIBLE);
        binding.imgBanner.setVisibility(View.GONE);

        // The URL is built at play time from the raw path at mPos.
        String url = ImgURLUtil.createImgURL(urls.get(mPos));
        binding.videoView.setVideoPath(url);
        binding.videoView.requestFocus();
        binding.videoView.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // With two videos, the first completion moves mPos to 1 and plays the second. The next
        // completion makes mPos 2, equal to the size, and the screen is left.
        mPos++;
        if (mPos == urls.size()) {
            toActivity();
        } else {
            playVideo();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The skip ring restarts for each video with that video's length in milliseconds.
        int interval = mp.getDuration();
        binding.tvRedSkip.setTimeMillis(interval);
        binding.tvRedSkip.start();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        ToastUtil.showToast("视频播放错误");
        toActivity();
        // 已处理错误，避免再触发完成回调导致重复跳转
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming clears the pause block. If the countdown ended while the screen was paused,
        // navigation happens now, with isCancel set so the listener cannot repeat it.
        isCancel = false;
        if (isCountdownEnded) {
            isCancel = true;
            toActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Blocks countdown navigation while the screen is hidden.
        isCancel = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isCancel = true;
    }
}

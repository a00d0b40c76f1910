/*
 * A landscape full-screen video player opened through the ARouter route "/common/VideoActivity2",
 * which receives videoPath through its @Autowired field. The orientation is locked in initViews.
 * Playback is built in each onResume from ImgURLUtil.createImgURL and released in onPause, so
 * every return to the screen starts the video again.
 */
package com.dranonix.common.ui;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.databinding.ActivityVideoBinding;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ProxyCacheUtil;

/**
 * @说明 播放视频的Activity（横屏）
 */
@Route(path = "/common/VideoActivity2")
public class VideoActivity2 extends BaseActivity<ActivityVideoBinding> {

    @Autowired
    String videoPath;

    public static void newInstance(String videoPath) {
        ARouter.getInstance().build("/common/VideoActivity2")
                .withString("videoPath", videoPath)
                .navigation();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Landscape is requested in initViews, before onResume sets up and starts the player.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        binding.ivBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null or empty videoPath leaves the player idle.
        if (!TextUtils.isEmpty(videoPath)) {
            String path = ImgURLUtil.createImgURL(videoPath);
            //网络视频走缓存代理，本地视频直接播放
            if (!path.contains("storage") && !path.contains("android.resource")) {
                binding.jzVideo.setUp(ProxyCacheUtil.get().getProxy().getProxyUrl(path), "");
            } else {
                binding.jzVideo.setUp(path, "");
            }
            binding.jzVideo.startVideo();
        }
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true the player has handled the key itself, so the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here stops playback when the screen leaves; onResume sets it up again.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

}

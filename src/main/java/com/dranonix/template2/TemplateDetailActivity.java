/*
 * Plays a template's video and then leads on to the sample room. initViews reads id, title and
 * videoUrl from the launching Intent and builds a VideoPlayerView. It then calls download, which
 * caches the video in a file named from the MD5 of the URL. If that file already exists, showVideo
 * is posted after 500 ms. Otherwise a background thread streams the URL into the file and reports
 * to mUpdateProgressHandler, whose DOWNLOAD_FINISH calls showVideo on the main thread. isLoading
 * is true between a finished download and the player's first start or error, and onResume uses it
 * to restart playback. onPause pauses the player and onDestroy releases it.
 */
package com.dranonix.template2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.MD5Util;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.utils.StatusBarUtil;
import com.dranonix.template2.databinding.ActivityTemplateDetailBinding;
import com.dranonix.template2.view.VideoPlayerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 模板详情
 */
public class TemplateDetailActivity extends BaseActivity<ActivityTemplateDetailBinding> {
    /**
     * Filled from Intent extras in initViews, and null if the launcher left a key out.
     */
    String id;
    String title;
    String videoUrl;
    /**
     * Message codes sent from the download thread and handled by mUpdateProgressHandler.
     */
    private static final int DOWNLOADING = 1;
    private static final int DOWNLOAD_FINISH = 2;
    private static final int DOWNLOAD_FAIL = 3;
    /**
     * Both are set in download before the thread starts, and the thread reads them: the full
     * request URL and the cache file name.
     */
    private String fileDownLoad_path = "",mfileName = "";
    byte[] buffer;
    /**
     * True from a finished download until the player calls onStart or onError, and onResume
     * restarts playback only while it is true.
     */
    boolean isLoading = false;
    /**
     * Checked before every read in the download loop; when true the loop stops and neither
     * DOWNLOAD_FINISH nor DOWNLOAD_FAIL is sent.
     */
    private boolean mIsCancel = false;
    /**
     * Created on the main thread with that thread's looper, so messages from the download thread
     * are handled on the UI thread. DOWNLOADING does nothing, DOWNLOAD_FINISH starts playback, and
     * DOWNLOAD_FAIL closes the loading and says the video could not be downloaded.
     */
    private Handler mUpdateProgressHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOADING: // 表示正在下载
                    break;
                case DOWNLOAD_FINISH:// 表示已经完成
                    isLoading = true;
                    showVideo();
                    break;
                case DOWNLOAD_FAIL:// 表示下载失败
                    dismissLoading();
                    ToastUtil.showToast("视频下载失败");
                    break;
            }
        }
    };

    private VideoPlayerView videoPlayerView;

    /**
     * Stores the three values under the same keys initViews reads back.
     */
    public static void startActivity(Context context, String id, String title, String videoUrl) {
        context.startActivity(new Intent(context, TemplateDetailActivity.class)
                .putExtra("id", id)
                .putExtra("title", title)
                .putExtra("videoUrl", videoUrl));
    }

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtil.setStatusBarColor(this, getColor(com.dranonix.common.R.color.white));
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        videoUrl = getIntent().getStringExtra("videoUrl");

        binding.tvTitle.setText(title);

        binding.ivBack.setOnClickListener(v -> finish());

        // Opens the sample room with the same id and title and finishes this screen, so going back
        // from there does not return here.
        binding.cvNext.setOnClickListener(v -> {
            SampleRoomActivity.startActivity(mContext, id, title);
            finish();
        });

        // The player is created before download, so a later showVideo from either branch finds
        // videoPlayerView set.
        initVideoView();

        download();

    }

    private void initVideoView() {
        // Empties the container so only the new player is attached.
        binding.playerLayout.removeAllViews();
        videoPlayerView = new VideoPlayerView(this);
        videoPlayerView.setOnStartListener(new VideoPlayerView.OnStartListener() {
            @Override
            public void onStart() {
                // Playback has begun, so the loading dialog closes and onResume stops restarting
                // the player.
                isLoading = false;
                dismissLoading();
            }

            @Override
            public void onError() {
                isLoading = false;
                dismissLoading();
                ToastUtil.showToast("视频播放失败！");
            }
        });
        binding.playerLayout.addView(videoPlayerView);
    }

    private void showVideo(){
        // The screen may be destroyed before the download or the cached file's post comes back.
        if (videoPlayerView == null){
            return;
        }
        dismissLoading();
        // Same directory and name that download checks and writes, so both the cached and the
        // downloaded branch play the same path.
        File file = new File(getSavePath(), mfileName);
        videoPlayerView.setPlayerVideo(file.getAbsolutePath());
    }

    /**
     * Above API level Q this uses the app's external files directory, and at Q or below a folder
     * on shared external storage; both paths end in "/app/".
     */
    private String getSavePath(){
        String savePath = "";
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {// 保存到app专属文件夹中
            savePath = mContext.getExternalFilesDir(null).getAbsolutePath()+"/app/";
        } else {// 保存到sd卡
            savePath = Environment.getExternalStorageDirectory().getPath()+"/app/";
        }
        return savePath;
    }

    /**
     * 下载
     */
    private void download() {
        fileDownLoad_path = ImgURLUtil.createImgURL(videoUrl);
        // The name is the MD5 of videoUrl followed directly by mp4, so the same URL always maps to
        // the same file and a second open takes the cached branch.
        mfileName = MD5Util.string2MD5(videoUrl) + "mp4";
        showLoading("加载中");
        File file = new File(getSavePath(), mfileName);
        Log.d("VideoPlayerView", "file  = "+file.getAbsolutePath());
        // Any existing file is taken as complete, and showVideo is posted to this thread's looper
        // after 500 ms instead of being called at once.
        if (file.exists()){
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showVideo();
                }
            }, 500);
        }else {
            // Reset so that a stop flag left from an earlier download does not end this one.
            mIsCancel = false;
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // If external storage is not mounted, nothing is written and
                        // DOWNLOAD_FAIL is sent in place of DOWNLOAD_FINISH.
                        if (Environment.getExternalStorageState().equals( Environment.MEDIA_MOUNTED)) {
                            File savePath = new File(getSavePath());
                            if (!savePath.exists()) {// 判断下载目录的文件夹是否存在
                                // If the folder cannot be created, opening the FileOutputStream
                                // below throws and the catch sends DOWNLOAD_FAIL.
                                savePath.mkdirs(); // 不存在就创建
                            }
                            URL url = new URL(fileDownLoad_path);
                            HttpURLConnection conn = (HttpURLConnection) url
                                    .openConnection();
                            conn.connect();
                            InputStream is = conn.getInputStream();
                            conn.getContentLength();
                            File apkFile = new File(getSavePath(), mfileName);

                            Log.d("OkHttp", "apkFile   = "+apkFile.getAbsolutePath());
                            FileOutputStream fos = new FileOutputStream(apkFile);

                            // Each pass reads up to 1024 bytes and writes only numread of them, so
                            // a last read of 300 bytes writes exactly 300.
                            byte buf[] = new byte[1024];

                            do {
                                // 循环读取
                                if (mIsCancel) {
                                    break;
                                }
                                int numread = is.read(buf);

                                // Sent after every read; the handler ignores it.
                                if (mUpdateProgressHandler != null) {
                                    mUpdateProgressHandler.sendEmptyMessage(DOWNLOADING);
                                }
                                // read returns -1 at end of stream, and this is the only place
                                // DOWNLOAD_FINISH is sent.
                                if (numread < 0) {
                                    if (mUpdateProgressHandler != null) {
                                        mUpdateProgressHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                                    }
                                    break;
                                }
                                fos.write(buf, 0, numread);
                            } while (true);
                            fos.close();
                            is.close();
                        } else {
                            mUpdateProgressHandler.sendEmptyMessage(DOWNLOAD_FAIL);
                        }
                    } catch (Exception e) {
                        // Any failure is logged and sent as DOWNLOAD_FAIL, so showVideo is not
                        // reached on this path. The part written is deleted, so a later open
                        // downloads the video again rather than playing the cut-off file.
                        Log.d("ExternalStorage_log", "e  = "+e.toString());
                        e.printStackTrace();
                        file.delete();
                        mUpdateProgressHandler.sendEmptyMessage(DOWNLOAD_FAIL);
                    }
                }
            });
            thread.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only after a finished download whose playback has not yet reported start or
        // error.
        if (videoPlayerView != null && isLoading){
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the screen may be destroyed during the 500 ms delay.
                    if (videoPlayerView != null){
                        videoPlayerView.start();
                    }
                }
            }, 500);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("VideoPlayerView", "onPause");
        if (videoPlayerView != null){
            // Pauses on leaving the screen; onResume restarts it only in the isLoading case.
            videoPlayerView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoPlayerView != null){
            videoPlayerView.destroy();
            // Clearing the field makes the null checks in onPause, onResume and showVideo skip the
            // released player.
            videoPlayerView = null;
        }
    }
}

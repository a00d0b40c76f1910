/*
 * Starts downloading a video as soon as the popup is built and shows its progress, then reveals a
 * button that opens the sharing platform's app. The file is saved in Constants.SDCARD_VIDEO under
 * the last path part of video_path. On completion a media-scanner broadcast is sent for that file.
 * The popup is not focusable and ignores outside touches, so it closes only through its cancel
 * button, or after completion when the platform has no id.
 */
package com.dranonix.common.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.dranonix.common.R;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.entity.ShareVideoPlatform;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.utils.ApkUtil;
import com.dranonix.common.utils.ContextUtil;
import com.dranonix.common.utils.FileUtils;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ToastUtil;

import java.io.File;

public class ShareVideoPlatformPop extends BasePop {

    private ProgressBar progressBar;
    private ImageView btn_open;
    private TextView tv_down;
    private TextView btn_cancel;
    private ShareVideoPlatform platform;
    private String video_path;

    public ShareVideoPlatformPop(Activity context, ShareVideoPlatform platform, String video_path) {
        super(context);
        View view = View.inflate(context, R.layout.window_share_video_platform, null);
        setContentView(view);
        setFocusable(false);
        setOutsideTouchable(false);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        this.video_path = video_path;
        this.platform =platform;

        btn_open = view.findViewById(R.id.btn_open);
        progressBar = view.findViewById(R.id.progressBar);
        tv_down = view.findViewById(R.id.tv_down);
        btn_cancel = view.findViewById(R.id.btn_cancel);

        GlideApp.with(context).load(ImgURLUtil.createImgURL(platform.getBtn_img())).into(btn_open);
        // cancelAll stops every PRDownloader download in progress, not only this one.
        btn_cancel.setOnClickListener(v -> {
            dismiss();
            PRDownloader.cancelAll();
        });

        btn_open.setOnClickListener(v -> {
            openApp();
        });
        downVideo();


    }


    /**
     * 打开APP
     *
     */
    private void openApp() {
        // Opens the app by its package when it is installed. Otherwise it opens android_site with
        // a view intent, and does nothing when android_site is empty.
        String android_pack = platform.getAndroid_pack();
        boolean appInstalled = ApkUtil.isAppInstalled(mContext, android_pack);
        if (appInstalled) {
            ApkUtil.openApp(mContext, android_pack);
        }else {
            String android_site = platform.getAndroid_site();
            if (!TextUtils.isEmpty(android_site)){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(android_site));
                mContext.startActivity(intent);
            }
        }
    }


    /**
     * 下载视频
     */
    private void downVideo() {
        // The File is used only for getName. For example, video_path "a/b/c.mp4" is saved as
        // "c.mp4".
        File file = new File(Constants.SDCARD_ROOT_PATH, video_path);
        PRDownloader.download(ImgURLUtil.createImgURL(video_path), Constants.SDCARD_VIDEO, file.getName())
                .build().setOnProgressListener(new OnProgressListener() {
            @Override
            public void onProgress(Progress progress) {
                long current = progress.currentBytes;
                long total = progress.totalBytes;
                // Percentage from bytes: 512 of 2048 gives 25. The text then shows the total size
                // and that percentage.
                int scale = (int) (((double) current / (double) total) * 100);
                progressBar.setProgress(scale);
                String s = FileUtils.byte2FitMemorySize(progress.totalBytes);
                tv_down.setText("下载中" + s + "/" + scale + "%");
            }
        }).start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                ContextUtil.getContext().sendBroadcast(
                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse("file://" + Constants.SDCARD_VIDEO + file.getName())));
                btn_open.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                tv_down.setVisibility(View.GONE);

                // Without a platform id the popup closes after the save toast; with one it stays
                // open with btn_open shown.
                if (TextUtils.isEmpty(platform.getId())){
                    ToastUtil.showToast("保持成功");
                    dismiss();
                }
            }

            @Override
            public void onError(com.downloader.Error error) {
                // On failure the popup stays open, still showing the last progress.
                ToastUtil.showToast("视频下载失败");
            }
        });
    }


}

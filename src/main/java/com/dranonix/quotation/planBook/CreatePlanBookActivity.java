/*
 * Downloads a plan-book file from a URL built from the "Url" extra, shows the download progress,
 * and then lets the user share the saved copy. initViews reads the extras, fixes the file name and
 * starts downloadFile. downloadFile's worker thread streams the response to disk and posts
 * DOWNLOADING and DOWNLOAD_FINISH messages to mUpdateProgressHandler, which swaps the progress and
 * complete layouts. The worker and the handler share mProgress, and the share button uses
 * mfileName and getSavePath to reach the same file.
 */
package com.dranonix.quotation.planBook;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.WechatHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.inject.Inject;

public class CreatePlanBookActivity extends Hilt_CreatePlanBookActivity {

    @Inject
    CreatePlanBookViewModel model;

    byte[] buffer;
    String title = "";
    String url = "";

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE };
    private static final int DOWNLOADING = 1; // 标示正在下载
    private static final int DOWNLOAD_FINISH = 2; // 标示下载完成
    private String fileSavePath = Environment.getExternalStorageDirectory() + "/"; // 文件保存路径
    private String fileDownLoad_path = ""; // 文件下载链接
    private int mProgress; // 更新的进度值
    private String mfileName = ""; // 文件名

    private boolean mIsCancel = false; // 是否停止下载
    public static void startActivity(Context context, String title, String Url) {
        context.startActivity(new Intent(context, CreatePlanBookActivity.class)
                .putExtra("title", title)
                .putExtra("Url",Url));
    }
    private String getSavePath(){
        // On API levels above Q the folder is shareData under the app-specific external files
        // directory. On Q and below it is an app folder at the external storage root. Both paths
        // end in a slash, so a file name can be appended directly.
        String savePath = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? mContext.getExternalFilesDir(null) + "/shareData/" :
                Environment.getExternalStorageDirectory().getPath() + "/app/";
        return savePath;
    }
    @Override
    protected void initViews() {
        super.initViews();
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("Url");
        binding.tvPlanName.setText(title);

        binding.btnBack.setOnClickListener(view -> {finish();});

        binding.cvShare.setOnClickListener(view -> {ShareFileToWeiXin();});
        fileDownLoad_path = ImgURLUtil.createImgURL(url);
        Log.d("OkHttp", "fileDownLoad_path  = " + fileDownLoad_path);
        // The timestamp makes each visit write a new file. The share later uses only the title
        // plus ".ppt" as the display name.
        mfileName = title+System.currentTimeMillis()+".ppt";
        downloadFile();
    }
    @Override
    protected void initLiveData() {
        super.initLiveData();
    }
    /**
     * Built with the no-argument constructor while the activity is being created, so it runs on
     * that thread's looper and can change views in response to messages from the download thread.
     */
    private Handler mUpdateProgressHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case DOWNLOADING:
                    binding.llComplete.setVisibility(View.GONE);
                    binding.llProgress.setVisibility(View.VISIBLE);
                    // 设置进度条
                    binding.progressBar.setProgress(mProgress);
                    binding.tvProgress.setText("正在下载 " + mProgress+ "%..." );
                    break;

                case DOWNLOAD_FINISH:
                    // 隐藏当前下载进度条
                    binding.llComplete.setVisibility(View.VISIBLE);
                    binding.llProgress.setVisibility(View.GONE);
                    break;
            }
        };
    };
    private void downloadFile() {
        new Thread(new Runnable() {
            public void run() {
                try {
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        File file = new File( getSavePath() );
                        if (!file.exists()) {
                            file.mkdirs(); // 创建文件夹
                        }
                        URL url = new URL(fileDownLoad_path);
                        HttpURLConnection conn = (HttpURLConnection) url
                                .openConnection();
                        conn.connect();
                        InputStream is = conn.getInputStream();
                        int fileSize = conn.getContentLength(); // 根据响应获取文件大小
                        File apkFile = new File(getSavePath(),mfileName);
                        Log.d("OkHttp", "apkFile   = " + apkFile.getAbsolutePath());
                        FileOutputStream fos = new FileOutputStream(apkFile);
                        byte[] buf = new byte[1024];
                        int count = 0;
                        while (!mIsCancel) {
                            int ch = is.read(buf);
                            count += ch;
                            // Example: after 512 of 2048 bytes, 512 / 2048 * 100 gives 25. The
                            // float division keeps the fraction that int division would drop.
                            mProgress = (int) (((float)count / (float)fileSize) * 100); // 计算进度条位置

                            // 更新进度
                            if (null != mUpdateProgressHandler){
                                mUpdateProgressHandler.sendEmptyMessage(DOWNLOADING);
                            }
                            // 下载完成
                            if(ch < 0) {
                                if (null != mUpdateProgressHandler){
                                    mUpdateProgressHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                                }
                                break;
                            }
                            fos.write(buf, 0, ch);
                        }
                        fos.close();
                        is.close();
                    }
                } catch (Exception e) {
                    // URL, connection and file errors all end here and are only logged, so no
                    // DOWNLOAD_FINISH message follows a failure.
                    Log.d("ExternalStorage_log", "e  = " + e.toString());
                    e.printStackTrace();
                }
            }
        }).start();

    }

    private void ShareFileToWeiXin() {
        showLoading("");
        // Rebuilds the path from getSavePath and mfileName, so it points at the file downloadFile
        // writes, whether or not the download has finished.
        File file = new File(getSavePath(),mfileName);
        WechatHelper.getInstance().shareFile(mContext, file, title+".ppt");
    }
    @Override
    public void finish() {
        super.finish();
        // The worker checks this field for null before each send, so no more progress messages are
        // queued once the activity finishes.
        mUpdateProgressHandler = null;
    }
    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Clears the loading dialog that the share call showed, once the activity comes back
            // to the front. Any exception from dismissing is ignored.
            dismissLoading();
        }catch (Exception e){}
    }
}

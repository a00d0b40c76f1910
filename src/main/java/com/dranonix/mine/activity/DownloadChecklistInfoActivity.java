/*
 * Downloads one generated file and then offers to share it. initViews reads title, url and type
 * from the intent, resolves the url through ImgURLUtil, builds a unique file name, and starts a
 * background thread. That thread streams the HTTP response into the save folder and posts
 * DOWNLOADING and DOWNLOAD_FINISH messages to mUpdateProgressHandler. The handler switches the
 * layout from the progress view to the completed view. Sharing later rebuilds the same path from
 * getSavePath and mfileName, so both must not change between download and share.
 */
package com.dranonix.mine.activity;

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
import com.dranonix.mine.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadChecklistInfoActivity extends Hilt_DownloadChecklistInfoActivity {
    byte[] buffer;
    /**
     * Filled from the extras in initViews. A type of 0 means PDF and any other value means Excel.
     */
    String title = "";
    String url = "";
    int type = 0;


    /**
     * The extra keys here, "title", "Url" and "type", must match the keys initViews reads,
     * including the capital U.
     */
    public static void startActivity(Context context, String title, String url,int type){
        context.startActivity(new Intent(context, DownloadChecklistInfoActivity.class)
                .putExtra("title",title)
                .putExtra("Url",url)
                .putExtra("type",type));
    }


    private String fileDownLoad_path = "";
    //下载进度消息
    private static final int DOWNLOADING = 1;
    private static final int DOWNLOAD_FINISH = 2;
    //文件存储路径
    private String getSavePath() {
        // Above API level Q, files go to a shareData folder in the app's external files directory.
        // On older devices they go to an app folder in shared external storage. The download
        // thread and the share action both call this method, so it must return the same folder
        // each time.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){
            return mContext.getExternalFilesDir(null).getAbsolutePath()+"/shareData/";
        }else {
            return Environment.getExternalStorageDirectory().getPath()+"/app/";
        }
    }
    private String mfileName = "";

    /**
     * Written by the download thread and read by the handler on the UI side to draw the progress
     * bar and the percentage text.
     */
    private int mProgress;
    private boolean mIsCancel = false;
    @Override
    protected void initViews() {
        super.initViews();
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("Url");
        type = getIntent().getIntExtra("type",0);
        binding.tvPlanName.setText(title + "." + (type ==0?"pdf":"xlsx"));
        if(type == 0){
            binding.ivType.setImageResource(R.drawable.icon_type_pdf);
        }else {
            binding.ivType.setImageResource(R.drawable.icon_type_excel);
        }

        binding.btnBack.setOnClickListener(v -> finish());
        binding.cvShare.setOnClickListener(v -> ShareFileToWeiXin());
        binding.tvShow.setOnClickListener(v -> finish());

        // The intent's url is turned into the full download address by ImgURLUtil before use.
        fileDownLoad_path = ImgURLUtil.createImgURL(url);
        Log.d("OkHttp", "fileDownLoad_path  = " + fileDownLoad_path);
        // Adding the current millis to the name keeps repeated downloads of the same title from
        // overwriting each other, for example a title plus 1700000000000 plus ".pdf".
        mfileName = title +System.currentTimeMillis() +"."+ (type == 0?"pdf":"xlsx");
        downloadFile();
    }

    //下载
    private void downloadFile(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The download runs only when external storage is mounted; otherwise the
                    // failure toast is shown and nothing is fetched.
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        File file = new File(getSavePath());
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        URL myURL = new URL(fileDownLoad_path);
                        HttpURLConnection conn = (HttpURLConnection) myURL
                                .openConnection();
                        conn.connect();
                        InputStream is = conn.getInputStream();
                        int length = conn.getContentLength();
                        File apkFile = new File(getSavePath(), mfileName);
                        Log.d("OkHttp", "apkFile   = " +apkFile.getAbsolutePath());
                        FileOutputStream fos = new FileOutputStream(apkFile);
                        // count holds the bytes read so far and is divided by the reported content
                        // length to get a percentage. For example, 1024 of 4096 bytes gives
                        // (1024/4096)*100 = 25.
                        int count = 0;

                        byte[] buf = new byte[1024];

                        while (!mIsCancel) {
                            int numread = is.read(buf);
                            count += numread;
                            mProgress = (int) (((float) count / length) * 100);

                            if (mUpdateProgressHandler != null) {
                                mUpdateProgressHandler.sendEmptyMessage(DOWNLOADING);
                            }
                            // A negative read marks the end of the stream, which sends
                            // DOWNLOAD_FINISH and leaves the loop before anything is written for
                            // that read.
                            if (numread < 0) {
                                if (mUpdateProgressHandler != null) {
                                    mUpdateProgressHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                                }
                                break;
                            }
                            fos.write(buf, 0, numread);
                        }
                        fos.close();
                        is.close();
                    } else {
                        showToast("下载失败");
                    }
                } catch (Exception e) {
                    Log.d("ExternalStorage_log", "e  = " + e.toString());
                    e.printStackTrace();
                    showToast("下载失败");
                }
            }
        }).start();
    }
    /**
     * Receives messages from the download thread so that view changes happen where the handler's
     * looper runs. DOWNLOADING shows the progress layout with the current percentage, and
     * DOWNLOAD_FINISH shows the completed layout.
     */
    private Handler mUpdateProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOADING:
                    binding.llComplete.setVisibility(View.GONE);
                            binding.llProgress.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(mProgress);
                    binding.tvProgress.setText("正在下载 "+mProgress+"%...");
                    break;
                case DOWNLOAD_FINISH:
                    binding.llComplete.setVisibility(View.VISIBLE);
                            binding.llProgress.setVisibility(View.GONE);
                    break;
                default:

                    break;
            }
        }
    };

    /**
     * Shares the file saved under mfileName. The name passed to the share call gets a fresh
     * timestamp, so it can differ from the stored file name.
     */
    private void ShareFileToWeiXin(){
        showLoading("");
        File file = new File(getSavePath(), mfileName);
        WechatHelper.getInstance().shareFile(mContext,file, title +System.currentTimeMillis() +"."+ (type == 0?"pdf":"xlsx"));
    }


    @Override
    public void finish() {
        super.finish();
        // Clearing the handler makes the download thread's null checks skip any further progress
        // messages once the screen is closing.
        mUpdateProgressHandler = null;
    }


    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Closes the loading indicator that the share action opened when the user comes back
            // to this screen. Any exception from dismissing it is ignored.
            dismissLoading();
        }catch (Exception e){

        }
    }

}

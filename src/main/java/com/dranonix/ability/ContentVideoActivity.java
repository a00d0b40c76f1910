/*
 * Shows the detail screen for one video content item. It reads the content id, type and image from
 * the launching intent, requests the content info and, when that arrives, starts playback and
 * fills in the title and description. The share popup's save option and the save button both go
 * through handleVideo, which disables the button and asks the view model to download. The view
 * model reports back through the IDownLoadListener methods, which switch to the UI thread before
 * touching views. The download popup is created on the first download, blocks the back key while
 * showing and cancels the download from its own button.
 */
package com.dranonix.ability;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.text.TextUtils;
import android.view.View;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.dranonix.ability.vm.ContentViewModel;
import com.dranonix.ability.widget.DownVideoPop;
import com.dranonix.ability.widget.ShareContentPop;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.vm.PublicViewModule;

import java.io.File;

import javax.inject.Inject;

//视频内容详情
public class ContentVideoActivity extends Hilt_ContentVideoActivity implements View.OnClickListener, ContentViewModel.IDownLoadListener {

    @Inject
    ContentViewModel model;

    @Inject
    PublicViewModule publicViewModule;

    private boolean showAll;
    private String content_id;
    private String title;
    private String type;
    private String realImage;
    private String video_path;
    private boolean isDown = false;

    private String mfileName = "";

    /**
     * Packs the three values that initViews reads back from the intent.
     */
    public static void start(Context context, String content_id, String type, String realImage) {
        Intent starter = new Intent(context, ContentVideoActivity.class);
        starter.putExtra("content_id", content_id);
        starter.putExtra("type", type);
        starter.putExtra("realImage", realImage);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        super.initViews();
        content_id = getIntent().getStringExtra("content_id");
        type = getIntent().getStringExtra("type");
        realImage = getIntent().getStringExtra("realImage");

        binding.ivBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
        binding.tvShow.setOnClickListener(this);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // Both description views get the same text. The post waits for layout so tvDes has a real
        // line count; after that only tvDes2 stays visible, and the expand toggle shows when tvDes
        // needs more than one line. The title stays hidden until that measurement finishes.
        model.contentInfoBean.observe(this, contentInfoBean -> {
            title = contentInfoBean.getTitle();
            setVideoPlay(contentInfoBean.getVideo_path());

            binding.tvTitle.setVisibility(View.GONE);
            binding.tvTitle.setText(contentInfoBean.getTitle());
            binding.tvDes.setText(contentInfoBean.getContent());
            binding.tvDes2.setText(contentInfoBean.getContent());

            binding.tvDes.post(() -> {
                int lineCount = binding.tvDes.getLineCount();
                binding.tvDes.setVisibility(View.GONE);
                binding.tvDes2.setVisibility(View.VISIBLE);
                binding.tvShow.setVisibility(lineCount > 1 ? View.VISIBLE : View.GONE);

                binding.tvTitle.setVisibility(View.VISIBLE);
            });
        });
        // Requested only after the observer is registered.
        model.getContentInfo(content_id);

        // Routes the share popup's save-video action to the same path as the save button.
        model.setISaveImageVideoLister(new ShareContentPop.ISaveImageVideoLister() {
            @Override
            public void saveVideo() {
                handleVideo();
            }
        });
    }

    private void setVideoPlay(String video_path) {
        // The raw path is kept and later passed to downloadFile together with the full URL built
        // by ImgURLUtil.
        this.mfileName = video_path;
        this.video_path = ImgURLUtil.createImgURL(video_path);
        binding.jzVideo.setUp(this.video_path, "");
        binding.jzVideo.startVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player that onPause paused.
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.ivShare) {
            model.shareContent(content_id, type, title, realImage);
        } else if (v == binding.tvSave) {//保存
            handleVideo();
        } else if (v == binding.tvCopy) {//复制
            // Copies the description even when it is empty; the toast tells which case applied,
            // and a score is recorded for the copy either way.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            String text = binding.tvDes.getText().toString();
            ClipData clip = ClipData.newPlainText("Label", text);
            clipboard.setPrimaryClip(clip);
            if (TextUtils.isEmpty(text))
                ToastUtil.showToast("缺少话术文本");
            else
                ToastUtil.showToast("话术已复制");
            publicViewModule.addScore("content_content_copy", content_id);
        } else if (v == binding.tvShow) {//全文
            // Expanded shows tvDes and makes tvDes2 INVISIBLE, which keeps its space; collapsed
            // removes tvDes from layout.
            showAll = !showAll;
            binding.tvDes.setVisibility(showAll ? View.VISIBLE : View.GONE);
            binding.tvDes2.setVisibility(showAll ? View.INVISIBLE : View.VISIBLE);
            binding.tvShow.setText(showAll ? "收起" : "展开全文");
        }
    }

    private void handleVideo() {
        // The button stays disabled until the model reports the video is already saved or
        // finishDownload fires, which blocks repeated downloads.
        binding.tvSave.setEnabled(false);
        if (model.isDown()) {
            ToastUtil.showToast("视频已保存");
            binding.tvSave.setEnabled(true);
            return;
        }
        model.downloadFile(mfileName, video_path, this);
    }

    private DownVideoPop mDownVideoPop;

    private void showDownVideoPop() {
        if (mDownVideoPop == null) {
            // Created once and reused; its cancel button stops the download through the view
            // model.
            mDownVideoPop = new DownVideoPop(mContext, v -> {//取消
                model.cancelDown();
            });
        }
        mDownVideoPop.showBottomCenter(binding.tvSave);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the download popup shows; next the player may consume it, e.g. to
        // leave full screen.
        if (mDownVideoPop != null && mDownVideoPop.isShowing())
            return;

        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void setProgressText(int total, int progress) {
        // Download callbacks switch to the UI thread before touching views.
        mContext.runOnUiThread(() -> mDownVideoPop.setProgressText(total, progress));
    }

    @Override
    public void downComplete(File file, boolean isComplete) {
        mContext.runOnUiThread(() -> {
            if (mDownVideoPop != null && mDownVideoPop.isShowing())
                mDownVideoPop.dismiss();
            ToastUtil.showToast("视频已保存");
            // Only a complete download is scanned into the media store so it appears in the
            // gallery; the saved toast shows in both cases.
            if (isComplete)
                MediaScannerConnection.scanFile(mContext, new String[]{file.getPath()}, null, null);//更新相册
        });
    }

    @Override
    public void startDownload() {
        runOnUiThread(() -> showDownVideoPop());
    }

    @Override
    public void finishDownload() {
        mContext.runOnUiThread(() -> {
            binding.tvSave.setEnabled(true);
        });
    }

}

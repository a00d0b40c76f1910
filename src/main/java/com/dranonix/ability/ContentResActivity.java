/*
 * Offers a content resource file for download or by email. The content result supplies the zip
 * path, which is turned into a URL whose size is then looked up and shown. The download button
 * disables itself and then shows the completed popup if the model reports the file is already
 * downloaded, or otherwise starts a download. The activity, acting as the listener, receives
 * start, progress, completion and finish callbacks, and each one is posted to the UI thread. The
 * email button collects an address and asks the model to record the request and send the mail.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dranonix.ability.databinding.ActivityContentResBinding;
import com.dranonix.ability.vm.ContentViewModel;
import com.dranonix.ability.widget.DownCompletePop;
import com.dranonix.ability.widget.DownProgressPop;
import com.dranonix.ability.widget.FileOpen;
import com.dranonix.ability.widget.SendEmailPop;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.utils.ImgURLUtil;

import java.io.File;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ContentResActivity extends Hilt_ContentResActivity implements View.OnClickListener, ContentViewModel.IDownLoadListener {

    @Inject
    ContentViewModel model;
    private String content_id;
    /**
     * Full URL built from the zip path; used for the size lookup, the download and the email.
     */
    private String res_path;
    private DownProgressPop mDownProgressPop;
    private SendEmailPop mSendEmailPop;
    /**
     * The raw zip path, passed to downloadFile alongside the URL.
     */
    private String mfileName;
    private DownCompletePop mDownCompletePop;

    public static void start(Context context, String content_id) {
        Intent intent = new Intent(context, ContentResActivity.class);
        intent.putExtra("content_id", content_id);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        content_id = getIntent().getStringExtra("content_id");
        binding.ivBack.setOnClickListener(this);
        binding.llDown.setOnClickListener(this);
        binding.llEmail.setOnClickListener(this);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.contentInfoBean.observe(this, content -> {
            mfileName = content.getZip_path();
            res_path = ImgURLUtil.createImgURL(content.getZip_path());
            binding.tvTitle.setText(content.getTitle());
            // The activity is passed as the listener, so getFileSize reveals tvSize once the size
            // is known.
            model.getDownloadFileSize(res_path, this);
        });
        model.getContentInfo(content_id);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.llDown) {
            // The button is disabled to block repeat taps; it is enabled again right away when the
            // file is already downloaded, otherwise only when finishDownload arrives.
            binding.llDown.setEnabled(false);
            if (model.isDown()) {
                showDownCompletePop();
                binding.llDown.setEnabled(true);
                return;
            }
            model.downloadFile(mfileName, res_path, this);
        } else if (v == binding.llEmail) {
            showSendEmailPop(res_path);
        }
    }

    private void showDownVideoPop() {
        // The progress popup's cancel action calls model.cancelDown.
        if (mDownProgressPop == null)
            mDownProgressPop = new DownProgressPop(mContext, v -> model.cancelDown());
        mDownProgressPop.showBottomCenter(binding.llDown);
    }

    private void showSendEmailPop(String root_path) {
        // Created once. Its callback records a download for the entered address and then asks the
        // model to email the resource to it.
        if (mSendEmailPop == null)
            mSendEmailPop = new SendEmailPop(mContext, email -> {
                model.downloadContent(content_id, email);
                model.sendContentEmail("title", new String[]{email}, root_path, "shareTip");
            });
        mSendEmailPop.showBottomCenter(binding.llDown);
    }

    private void showDownCompletePop() {
        if (mDownCompletePop == null)
            mDownCompletePop = new DownCompletePop(mContext, v -> {
                // Opens whatever file model.getApkFile returns.
                FileOpen.openFile(mContext, model.getApkFile());
            });
        mDownCompletePop.showBottomCenter(binding.llDown);
    }

    @Override
    public void setProgressText(int downProgress, int contentLength) {
        // This needs startDownload to have run first, because that is where mDownProgressPop is
        // created.
        mContext.runOnUiThread(() -> mDownProgressPop.setProgressText(downProgress, contentLength));
    }

    @Override
    public void downComplete(File file, boolean show) {
        mContext.runOnUiThread(() -> {
            // The progress popup is dismissed only if it exists and is showing; the completed
            // popup follows.
            if (mDownProgressPop != null && mDownProgressPop.isShowing())
                mDownProgressPop.dismiss();
            showDownCompletePop();
        });
    }

    @Override
    public void getFileSize(String fileSize, long contentLength) {
        // Shows the size text the model formatted.
        runOnUiThread(() -> {
            binding.tvSize.setVisibility(View.VISIBLE);
            binding.tvSize.setText(fileSize);
        });
    }

    @Override
    public void startDownload() {
        runOnUiThread(() -> {
            // Records the download with an empty email, unlike the email path, and then opens the
            // progress popup.
            model.downloadContent(content_id, "");
            showDownVideoPop();
        });
    }

    @Override
    public void finishDownload() {
        // Enables the button again at the end of a download started by the tap handler.
        mContext.runOnUiThread(() -> binding.llDown.setEnabled(true));
    }

}

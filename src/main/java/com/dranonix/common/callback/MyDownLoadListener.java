/*
 * Passes a download started in a WebView to whatever activity handles ACTION_VIEW for the URL,
 * instead of downloading inside the app.
 */
package com.dranonix.common.callback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.dranonix.common.utils.ToastUtil;

/**
 * 网页里的下载链接交给系统浏览器下载
 */
public class MyDownLoadListener implements DownloadListener {

    private Activity mContext;

    public MyDownLoadListener(Activity context) {
        mContext = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // CATEGORY_BROWSABLE limits the match to activities that accept links opened from a
            // browser.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("未找到可用的浏览器");
        }
    }
}

/*
 * Queues one URL with the Android DownloadManager and returns at once; the transfer runs in the
 * system service rather than in this app, and the only feedback given here is a toast after
 * queueing.
 */
package com.dranonix.ability.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.dranonix.common.utils.ToastUtil;

/**
 * Hands a file to the system download manager, which saves it in the public Download folder and
 * shows its progress in the notification.
 */
public class FileDownloader {

    public void downloadFile(Context context, String url, String fileName, String mimeType) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setMimeType(mimeType);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The id that enqueue returns is dropped, so nothing here can later query or cancel this
        // download.
        downloadManager.enqueue(request);
        ToastUtil.showToast("开始下载");
    }
}

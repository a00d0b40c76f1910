/*
 * Part of the PRDownloader stand-in written for this app: progress of a download, on the main
 * thread.
 */
package com.downloader;

public interface OnProgressListener {

    void onProgress(Progress progress);
}

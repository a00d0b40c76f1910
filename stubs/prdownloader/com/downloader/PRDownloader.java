/*
 * A small stand-in for PRDownloader (com.downloader), written for this app: download(url, dir,
 * name) builds a request that saves the url's body to dir/name on a background thread, and
 * cancelAll stops every running request.
 */
package com.downloader;

public final class PRDownloader {

    private PRDownloader() {}

    /**
     * No PRDownloader.initialize(context) call is needed first, unlike the library, which requires
     * one, and requests here cannot be cancelled, paused or resumed one at a time by id or tag.
     */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static void cancelAll() {
        DownloadRequest.cancelAll();
    }
}

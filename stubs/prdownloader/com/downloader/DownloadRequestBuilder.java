/*
 * Part of the PRDownloader stand-in written for this app: holds where a download comes from and
 * where it goes until build().
 */
package com.downloader;

public class DownloadRequestBuilder {

    private final String url;
    private final String dirPath;
    private final String fileName;

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /**
     * Only build is offered; the library's builder also sets headers, a tag, a priority and read
     * and connect timeouts.
     */
    public DownloadRequest build() {
        return new DownloadRequest(url, dirPath, fileName);
    }
}

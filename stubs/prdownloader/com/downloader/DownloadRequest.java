/*
 * Part of the PRDownloader stand-in written for this app: one download over HttpURLConnection on
 * its own thread. Progress and the outcome are reported on the main thread; a cancelled download
 * reports nothing and leaves no file behind.
 */
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Set<DownloadRequest> RUNNING = ConcurrentHashMap.newKeySet();

    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnProgressListener onProgressListener;
    private volatile boolean cancelled;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /**
     * Every start fetches the whole body from the first byte into a new file, whereas the library
     * can resume a paused or interrupted download where it stopped.
     */
    public DownloadRequest setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
        return this;
    }

    public int start(OnDownloadListener onDownloadListener) {
        RUNNING.add(this);
        new Thread(() -> {
            File file = new File(dirPath, fileName);
            try {
                download(file);
                if (!cancelled) {
                    MAIN.post(onDownloadListener::onDownloadComplete);
                }
            } catch (IOException e) {
                file.delete();
                if (!cancelled) {
                    MAIN.post(() -> onDownloadListener.onError(new Error()));
                }
            } finally {
                RUNNING.remove(this);
            }
        }, "PRDownloader").start();
        // The id is a running counter that nothing in this stub reads back; in the library the id
        // returned by start is what PRDownloader.cancel, pause, resume and getStatus take.
        return NEXT_ID.getAndIncrement();
    }

    private void download(File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            long total = connection.getContentLengthLong();
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[64 * 1024];
                long current = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancelled) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    current += read;
                    if (onProgressListener != null) {
                        Progress progress = new Progress(current, total);
                        MAIN.post(() -> {
                            if (!cancelled) {
                                onProgressListener.onProgress(progress);
                            }
                        });
                    }
                }
            }
            if (cancelled) {
                file.delete();
            }
        } finally {
            connection.disconnect();
        }
    }

    static void cancelAll() {
        for (DownloadRequest request : RUNNING) {
            request.cancelled = true;
        }
    }
}

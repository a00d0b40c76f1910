/*
 * Opens a local video with MediaMetadataRetriever when constructed and reads its duration from it.
 * The retriever is held until release is called.
 */
package com.dranonix.common.utils;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

/**
 * 读取本地视频信息，用完调用 release
 */
public class ExtractVideoInfoUtil {

    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public ExtractVideoInfoUtil(String path) {
        // Throws when the path cannot be opened, so no object is created in that case.
        retriever.setDataSource(path);
    }

    /**
     * 视频时长（秒），读不到时为 0
     */
    public long getVideoLength() {
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // The metadata is in milliseconds and integer division drops the remainder, so 125400
        // gives 125.
        return TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration) / 1000;
    }

    public void release() {
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

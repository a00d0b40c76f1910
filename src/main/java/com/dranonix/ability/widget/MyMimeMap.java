/*
 * Builds a lookup table from file extension to MIME type on the first call and shares it after
 * that.
 */
package com.dranonix.ability.widget;

import java.util.HashMap;

/**
 * MIME types of the files a downloaded resource package may hold, keyed by lower-case extension
 * with its dot, e.g. ".pdf".
 */
public class MyMimeMap {
    /**
     * Null until the first getMimeMap call fills it. Later calls return the same map instance, so
     * any entry a caller adds or removes is seen by every later caller.
     */
    private static HashMap<String, String> mimeMap;

    public static HashMap<String, String> getMimeMap() {
        if (mimeMap == null) {
            mimeMap = new HashMap<>();
            // Keys are lower-case with a leading dot, so a lookup with "PDF" or "pdf" finds
            // nothing. HashMap.get returns null for any extension not listed.
            mimeMap.put(".3gp", "video/3gpp");
            mimeMap.put(".apk", "application/vnd.android.package-archive");
            mimeMap.put(".avi", "video/x-msvideo");
            mimeMap.put(".bmp", "image/bmp");
            mimeMap.put(".doc", "application/msword");
            mimeMap.put(".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
            mimeMap.put(".gif", "image/gif");
            mimeMap.put(".htm", "text/html");
            // Both .htm and .html, and both .jpg and .jpeg, map to the same type, so either
            // spelling works.
            mimeMap.put(".html", "text/html");
            mimeMap.put(".jpeg", "image/jpeg");
            mimeMap.put(".jpg", "image/jpeg");
            mimeMap.put(".m4a", "audio/mp4a-latm");
            mimeMap.put(".mov", "video/quicktime");
            mimeMap.put(".mp3", "audio/x-mpeg");
            mimeMap.put(".mp4", "video/mp4");
            mimeMap.put(".pdf", "application/pdf");
            mimeMap.put(".png", "image/png");
            mimeMap.put(".ppt", "application/vnd.ms-powerpoint");
            mimeMap.put(".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
            mimeMap.put(".rar", "application/x-rar-compressed");
            mimeMap.put(".txt", "text/plain");
            mimeMap.put(".wav", "audio/x-wav");
            mimeMap.put(".xls", "application/vnd.ms-excel");
            mimeMap.put(".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
            mimeMap.put(".zip", "application/zip");
        }
        return mimeMap;
    }
}

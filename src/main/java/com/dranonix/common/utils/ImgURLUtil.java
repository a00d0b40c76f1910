/*
 * Builds full image and video URLs from server paths by prefixing the imgUrl property and
 * appending an optional resize suffix. The IMG_ constants are those suffixes, each asking the
 * image server for a given width.
 */
package com.dranonix.common.utils;

import android.text.TextUtils;

import com.dranonix.libbase.utils.PropertiesUtil;

/**
 * 图片/视频地址拼接：服务器返回的相对路径加上 imgUrl 设置的地址，再加尺寸后缀。
 * A path that is already a full URL keeps its host, so a built URL can go through here again.
 */
public class ImgURLUtil {

    /**
     * 缩略图
     */
    public static final String IMG_T = "?x-oss-process=image/resize,w_300";
    /**
     * 中图
     */
    public static final String IMG_S = "?x-oss-process=image/resize,w_750";
    /**
     * 大图（全屏）
     */
    public static final String IMG_F = "?x-oss-process=image/resize,w_1080";

    public static String createImgURL(String path) {
        return createImgURL(path, "");
    }

    /**
     * An empty path gives "", so Glide shows its error image. For example "case/a.jpg" with IMG_T
     * gives imgUrl + "case/a.jpg?x-oss-process=image/resize,w_300".
     */
    public static String createImgURL(String path, String size) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // A null size is treated as no suffix.
        if (size == null) {
            size = "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            // Only the suffix is added to a full URL, so the imgUrl prefix is never added twice.
            return path + size;
        }
        if (path.startsWith("/")) {
            // Dropping one leading slash makes "/case/a.jpg" and "case/a.jpg" give the same URL.
            path = path.substring(1);
        }
        return PropertiesUtil.getProperty("imgUrl") + path + size;
    }
}

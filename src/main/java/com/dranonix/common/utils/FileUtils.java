/*
 * Classifies files by extension, sums or clears directory contents recursively, and formats byte
 * counts. getExtension is shared by both classifiers, so they see the same lowercased suffix with
 * any query string removed.
 */
package com.dranonix.common.utils;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 按后缀判断是否视频
     */
    public static boolean isVideoFile(String path) {
        String ext = getExtension(path);
        // The extension must match exactly after lowercasing. "MOV" and "a.mov?x=1" both match,
        // while a path without a dot does not.
        return ext.equals("mp4") || ext.equals("3gp") || ext.equals("avi") || ext.equals("mov")
                || ext.equals("mkv") || ext.equals("wmv") || ext.equals("flv") || ext.equals("m4v")
                || ext.equals("rmvb");
    }

    /**
     * 按后缀分类：image、pdf、ppt，其它为 ""
     */
    public static String getMIMETypeS(String path) {
        String ext = getExtension(path);
        switch (ext) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
            case "webp":
                return "image";
            case "pdf":
                return "pdf";
            case "ppt":
            case "pptx":
                return "ppt";
            // Anything unlisted, including a null or empty path, gives "".
            default:
                return "";
        }
    }

    /**
     * 目录下所有文件的总大小（字节），目录不存在时为 0
     */
    public static long getDirLength(String dirPath) {
        return getLength(new File(dirPath));
    }

    private static long getLength(File file) {
        if (!file.exists()) {
            // A missing file counts as 0, so a missing root directory also gives 0.
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long len = 0;
        // listFiles returns null when the path cannot be read, and that case is treated as empty.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                len += getLength(f);
            }
        }
        return len;
    }

    /**
     * 删除目录下的所有文件和子目录，目录本身保留
     */
    public static boolean deleteFilesInDir(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            // A missing directory, a plain file or an unreadable path all list as null, and each
            // counts as success.
            return true;
        }
        boolean ok = true;
        for (File f : files) {
            if (f.isDirectory()) {
                // Subdirectories are emptied first because File.delete fails on a non-empty
                // directory. The ok &= steps keep going past failures and report false if any
                // delete failed.
                ok &= deleteFilesInDir(f.getPath());
            }
            ok &= f.delete();
        }
        return ok;
    }

    /**
     * 字节数转合适的单位，例如 1536 得 1.50KB
     */
    public static String byte2FitMemorySize(long byteNum) {
        if (byteNum < 1024) {
            // Math.max shows a negative count as 0B.
            return String.format(Locale.getDefault(), "%dB", Math.max(byteNum, 0));
        } else if (byteNum < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", byteNum / 1024.0);
        } else if (byteNum < 1024 * 1024 * 1024) {
            // For example, 5242880 bytes gives 5.00MB. The decimal separator follows the default
            // locale.
            return String.format(Locale.getDefault(), "%.2fMB", byteNum / 1048576.0);
        } else {
            return String.format(Locale.getDefault(), "%.2fGB", byteNum / 1073741824.0);
        }
    }

    private static String getExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int query = path.indexOf('?');
        if (query >= 0) {
            // Drops a URL query, so "video.mp4?t=1" gives "mp4".
            path = path.substring(0, query);
        }
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}

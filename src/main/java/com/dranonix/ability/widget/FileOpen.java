/*
 * Opens a local file in an external viewer through an ACTION_VIEW intent. On API levels above 23
 * the URI comes from FileProvider; on older levels it is a plain file URI. The MIME type is looked
 * up from the file's extension in MyMimeMap.
 */
package com.dranonix.ability.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.utils.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

/**
 * <p> Description: 通过intent打开文件,打开文件要根据系统版本来区分
 */
public class FileOpen {
    /**
     * 打开文件
     */
    public static void openFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;

        // Both branches above API 23 use the same provider authority. Only the 24 to 29 range also
        // adds the persistable-permission flag.
        if (Build.VERSION.SDK_INT > 29) {
            uri = FileProvider.getUriForFile(context, "com.dranonix.nvc_smi.fileprovider", file);

        } else if (Build.VERSION.SDK_INT > 23) {
            uri = FileProvider.getUriForFile(context, "com.dranonix.nvc_smi.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        // FLAG_ACTIVITY_NEW_TASK allows starting the viewer from a Context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        String mime = getMimeTypeFromFile(file);
        intent.setDataAndType(uri, mime);
        // The read/write grant lets the receiving app open the FileProvider content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        context.startActivity(intent);
    }


    private static String getMimeTypeFromFile(File file) {
        // 截取.以及后面的
        String fileName = file.getName();
        // A dot at index 0 or no dot at all skips the lookup. For "Report.PDF" the key becomes
        // ".pdf", dot included.
        int typeIndex = fileName.lastIndexOf(".");
        if (typeIndex > 0) {
            // 转换为小写
            String type = fileName.substring(typeIndex, fileName.length()).toLowerCase(Locale.getDefault());
            HashMap<String, String> mimeMap = MyMimeMap.getMimeMap();
            if (!TextUtils.isEmpty(type) && mimeMap.keySet().contains(type)) {
                return mimeMap.get(type);
            }
        }
        // The wildcard type lets the system offer any app that can handle a view intent.
        return "*/*";
    }
}

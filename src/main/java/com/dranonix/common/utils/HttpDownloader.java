/*
 * Downloads a URL to a file with HttpURLConnection, blocking the calling thread until it is done.
 * The data goes first to a ".tmp" sibling file and is renamed into place only after the whole body
 * has been read.
 */
package com.dranonix.common.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 同步下载文件，需在子线程调用
 */
public class HttpDownloader {

    /**
     * 下载 url 到 path。返回 -1 失败，0 成功，1 文件已存在（不再下载）
     */
    public static int downFile(String url, String path) {
        File file = new File(path);
        if (file.exists()) {
            // Any existing file counts as already downloaded, whatever its contents.
            return 1;
        }
        // Writing to the temp file means an interrupted download never leaves a partial file at
        // path, which the exists check would later report as already downloaded.
        File tmp = new File(path + ".tmp");
        HttpURLConnection conn = null;
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            // Any status other than 200 is a failure. No temp file has been created at this point.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return -1;
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(tmp);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.close();
            in.close();
            // A failed rename returns -1 and leaves the temp file in place.
            return tmp.renameTo(file) ? 0 : -1;
        } catch (Exception e) {
            e.printStackTrace();
            tmp.delete();
            return -1;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}

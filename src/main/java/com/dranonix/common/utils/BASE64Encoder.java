/*
 * Wraps Android's Base64 to produce standard Base64 text with no line breaks.
 */
package com.dranonix.common.utils;

import android.util.Base64;

/**
 * Base64 编码（不换行），用于把文件地址作为参数传给内置的 pdf 查看页面
 */
public class BASE64Encoder {

    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}

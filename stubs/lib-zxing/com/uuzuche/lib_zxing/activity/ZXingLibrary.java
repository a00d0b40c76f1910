/*
 * A small stand-in for ZXingLibrary of lib_zxing (com.uuzuche.lib_zxing), written for this app:
 * the scanner's views size themselves from their own display metrics, so there is nothing to
 * record up front.
 */
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public final class ZXingLibrary {

    private ZXingLibrary() {}

    public static void initDisplayOpinion(Context context) {
    }
}

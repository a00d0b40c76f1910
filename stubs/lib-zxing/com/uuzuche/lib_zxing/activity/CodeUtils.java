/*
 * A small stand-in for CodeUtils of lib_zxing (com.uuzuche.lib_zxing), written for this app:
 * gives a CaptureFragment the layout it shows, and the callback through which it reports codes.
 */
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

public class CodeUtils {

    static final String LAYOUT_ID = "layout_id";

    /**
     * The layout must hold a SurfaceView with the id preview_view for the camera picture.
     */
    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    public interface AnalyzeCallback {

        /** A code was read: the camera picture it was read from, and its text. */
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        /** The camera could not be started. */
        void onAnalyzeFailed();
    }
}

/*
 * A small stand-in for WebViewLib's X5WebUtils (com.ycbjie.webviewlib), written for this app:
 * the app's pages use the system WebView, which needs no engine to be loaded first, so init has
 * nothing to prepare.
 */
package com.ycbjie.webviewlib;

import android.content.Context;

public final class X5WebUtils {

    private X5WebUtils() {}

    public static void init(Context context) {
    }
}

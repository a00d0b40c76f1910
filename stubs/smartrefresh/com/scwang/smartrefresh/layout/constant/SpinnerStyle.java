/*
 * A small stand-in for SmartRefreshLayout 1.x, written for this app: the 1.x name of the spinner
 * styles, holding the served 2.x ones.
 */
package com.scwang.smartrefresh.layout.constant;

public final class SpinnerStyle {

    /** The header or footer moves in with the content. */
    public static final com.scwang.smart.refresh.layout.constant.SpinnerStyle Translate =
            com.scwang.smart.refresh.layout.constant.SpinnerStyle.Translate;

    private SpinnerStyle() {
    }
}

/*
 * A small stand-in for SmartRefreshLayout 1.x, written for this app: the 1.x name of the classic
 * pull-down header (arrow and text), which the served 2.x header draws.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

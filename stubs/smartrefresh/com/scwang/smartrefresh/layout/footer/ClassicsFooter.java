/*
 * A small stand-in for SmartRefreshLayout 1.x, written for this app: the 1.x name of the classic
 * pull-up footer (arrow and text), which the served 2.x footer draws.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

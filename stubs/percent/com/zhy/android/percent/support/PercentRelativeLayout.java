/*
 * A small stand-in for PercentRelativeLayout of percent-support-extends
 * (com.zhy.android.percent.support), written for this app: a plain RelativeLayout container.
 */
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

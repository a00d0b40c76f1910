/*
 * A small stand-in for PercentLinearLayout of percent-support-extends
 * (com.zhy.android.percent.support), written for this app: a plain LinearLayout container.
 */
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PercentLinearLayout extends LinearLayout {

    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

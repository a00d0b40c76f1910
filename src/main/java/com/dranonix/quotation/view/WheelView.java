/*
 * Adds no behaviour. Both constructors pass straight through, and the AttributeSet one lets
 * layouts inflate it from XML.
 */
package com.dranonix.quotation.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wheel picker of common under the name the quotation layouts use; same items, selection and
 * listener (its onSelected index counts the blank top row, so the first item is 1).
 */
public class WheelView extends com.dranonix.common.widget.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

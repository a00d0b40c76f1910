/*
 * A text view that lets the user scroll overflowing text by touch instead of cutting it off.
 */
package com.dranonix.ability.widget;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text scrolls inside its own height when it is longer than the view.
 */
public class ScrollTextView extends AppCompatTextView {

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The text only overflows when the height is bounded, for example by maxLines or a fixed
        // height. With wrap_content the view grows instead.
        setMovementMethod(ScrollingMovementMethod.getInstance());
    }
}

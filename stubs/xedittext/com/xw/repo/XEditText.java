/*
 * A small stand-in for XEditText (com.xw.repo), written for this app: the login screen uses it
 * only as an edit field, so it is an AppCompatEditText.
 */
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class XEditText extends AppCompatEditText {

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * AppCompatTextView subclass with only the code constructor, so it must be created in code;
 * inflating it from XML would need an AttributeSet constructor.
 */
package com.dranonix.quotation.view;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A plain text view kept by the quotation editor for temporary log output.
 */
public class ViewTempLog extends AppCompatTextView {

    public ViewTempLog(Context context) {
        super(context);
    }
}

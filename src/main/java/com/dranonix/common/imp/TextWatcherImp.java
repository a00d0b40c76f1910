/*
 * Abstract TextWatcher whose before and during callbacks do nothing; afterTextChanged stays
 * unimplemented, so subclasses must supply it.
 */
package com.dranonix.common.imp;

import android.text.TextWatcher;

/**
 * TextWatcher 的空实现，只需重写 afterTextChanged
 */
public abstract class TextWatcherImp implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

/*
 * Keeps the attached screen in mView until the ViewModel is cleared. Dropping the reference in
 * onCleared stops the model from holding on to a finished screen.
 */
package com.dranonix.common.mvvm;

import androidx.lifecycle.ViewModel;

import com.dranonix.common.mvp.IView;

/**
 * Base of the view models. The screen attaches itself as mView, which requests use as their
 * lifecycle owner and for loading dialogs and toasts.
 */
public class BaseViewModel extends ViewModel {

    protected IView mView;

    public void attach(IView view) {
        mView = view;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mView = null;
    }
}

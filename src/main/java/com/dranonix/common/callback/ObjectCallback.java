/*
 * Implements ICallback<Object> with an empty success path, so a response of any type can be passed
 * in and discarded.
 */
package com.dranonix.common.callback;

import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;

/**
 * For requests whose answer is not used. A failure is toasted only when showError is true.
 */
public class ObjectCallback implements ICallback<Object> {

    private boolean showError;

    public ObjectCallback(boolean showError) {
        this.showError = showError;
    }

    @Override
    public void onSuccess(Object data) {
    }

    @Override
    public void onFailure(ApiException apiException) {
        // With showError false, a failure gives the user no feedback at all. Otherwise the toast
        // shows the ApiException's getErrorMsg text.
        if (showError) {
            ToastUtil.showToast(apiException.getErrorMsg());
        }
    }
}

/*
 * Variant of the request callback with no dialog handling: the view argument is ignored, success
 * data goes to onResult, and failures are dropped without notice.
 */
package com.dranonix.common.callback;

import com.dranonix.common.mvp.IView;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;

public abstract class DialogCallback2<T> implements ICallback<T> {

    private IView mView;

    public DialogCallback2(IView view) {
    }

    @Override
    public void onSuccess(T data) {
        onResult(data);

    }

    public abstract void onResult(T data);

    @Override
    public void onFailure(ApiException apiException) {
    }

}

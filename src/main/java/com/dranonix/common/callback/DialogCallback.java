/*
 * Request callback that shows the view's loading dialog when it is constructed and hides it on
 * success or failure. On success the data goes to onResult; on failure the error message is shown
 * as a toast.
 */
package com.dranonix.common.callback;

import com.dranonix.common.mvp.IView;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;

public abstract class DialogCallback<T> implements ICallback<T> {

    private IView mView;

    public DialogCallback(IView view) {
        mView = view;
        // An empty message lets the view pick its default loading text. A null view throws here,
        // before the later null checks could help.
        mView.showLoading("");
    }

    @Override
    public void onSuccess(T data) {
        if (mView != null) {
            mView.dismissLoading();
        }
        onResult(data);
    }

    public abstract void onResult(T data);

    @Override
    public void onFailure(ApiException apiException) {
        if (mView != null) {
            mView.dismissLoading();
        }
        String msg = apiException.getErrorMsg();
        ToastUtil.showToast(msg);
    }
}

/*
 * Receiver for one request's outcome, typed by the data expected; failures come as ApiException.
 */
package com.dranonix.libbase.net.response;

import com.dranonix.libbase.net.exception.ApiException;

/**
 * Result of one request, delivered on the main thread: the data on success, the error otherwise.
 */
public interface ICallback<T> {

    void onSuccess(T data);

    void onFailure(ApiException apiException);
}

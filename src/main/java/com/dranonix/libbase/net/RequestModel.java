/*
 * Static helpers that run an RxJava request on the io scheduler and deliver its result on the main
 * thread. request and requestAll differ only in what a successful answer passes to onSuccess.
 * subscribe handles a server failure, a transport error and the owner's ON_DESTROY, which disposes
 * the request.
 */
package com.dranonix.libbase.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dranonix.libbase.net.exception.ApiException;
import com.dranonix.libbase.net.response.ICallback;
import com.dranonix.libbase.net.response.IResponse;
import com.dranonix.libbase.utils.GSON;


import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Runs a request off the main thread and hands its result to the callback on the main thread. The
 * request is dropped when the owner is destroyed, so no callback reaches a dead screen.
 */
public class RequestModel {

    /** Text of every failure that is not an answer of the server (no connection, timeout, bad reply). */
    public static final String NET_ERROR = "网络请求异常";

    /**
     * Content type of the bodies built by jsonBody.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The callback gets the data of an answer whose code is "200", the server's code and message
     * otherwise.
     */
    @SuppressWarnings("unchecked")
    public static <T> void request(Observable<? extends IResponse> observable, LifecycleOwner owner, ICallback<T> callback) {
        // The cast is unchecked, so T must match the runtime type of getData; a mismatch shows up
        // only where the callback uses the value.
        subscribe(observable, owner, callback, response -> callback.onSuccess((T) response.getData()));
    }

    /**
     * Like request, but a successful answer is handed over whole.
     */
    @SuppressWarnings("unchecked")
    public static <T> void requestAll(Observable<? extends IResponse> observable, LifecycleOwner owner, ICallback<T> callback) {
        subscribe(observable, owner, callback, response -> callback.onSuccess((T) response));
    }

    public static RequestBody jsonBody(Object body) {
        // The object is serialized with toJson from GSON.get() into a UTF-8 JSON body.
        return RequestBody.create(JSON, GSON.get().toJson(body));
    }

    /**
     * Lets request and requestAll share subscribe while choosing what onSuccess receives.
     */
    private interface Success {
        void accept(IResponse response);
    }

    private static void subscribe(Observable<? extends IResponse> observable, LifecycleOwner owner, ICallback<?> callback, Success success) {
        // A callback that throws is the app's own fault and is not reported as a network error.
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<IResponse>() {
                    @Override
                    public void onNext(IResponse response) {
                        // A reply that is not a success becomes an ApiException with the server's
                        // code and message, so onFailure covers both kinds of failure.
                        if (response.isSuccess()) {
                            success.accept(response);
                        } else {
                            callback.onFailure(new ApiException(response.getCode(), response.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every transport or parsing error reaches onFailure with a null code,
                        // which tells it apart from a server answer.
                        callback.onFailure(new ApiException(null, NET_ERROR));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Without an owner the request is not tied to any lifecycle and runs until it ends.
        if (owner != null) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Disposing drops the subscription, so neither onSuccess nor onFailure runs
                    // after the owner is destroyed.
                    disposable.dispose();
                }
            });
        }
    }
}

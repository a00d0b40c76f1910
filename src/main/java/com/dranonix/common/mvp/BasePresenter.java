/*
 * Keeps the view from attach until detach; after detach mView is null, so any callback arriving
 * later must check it first.
 */
package com.dranonix.common.mvp;

/**
 * Presenter base that holds the attached view until detach.
 */
public class BasePresenter<V extends IView> implements IPresenter<V> {

    protected V mView;

    @Override
    public void attach(V view) {
        mView = view;
    }

    @Override
    public void detach() {
        mView = null;
    }
}

/*
 * Contract for a presenter that is bound to a view and later unbound from it.
 */
package com.dranonix.common.mvp;

public interface IPresenter<V extends IView>{

    void attach(V view);

    void detach();
}

/*
 * Lifecycle-aware view contract for toast messages and a loading indicator.
 */
package com.dranonix.common.mvp;

import androidx.lifecycle.LifecycleOwner;

public interface IView extends LifecycleOwner {

    void showToast(String notice);

    void showLoading(String notice);

    void dismissLoading();
}

/*
 * Supplies a PKViewModel built with the ApiService and attached to the injected activity, which
 * must implement IView or the cast throws.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.vm.PKViewModel;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;

import dagger.Provides;

@dagger.Module
public class PKModule {
    @Provides
    PKViewModel providePKViewModel(Activity activity, ApiService apiService) {
        PKViewModel viewModel = new PKViewModel(apiService);
        viewModel.attach((IView) activity);
        return viewModel;
    }
}

/*
 * Builds a CartViewModel from the injected ApiService and attaches the hosting Activity as its
 * view before handing it out.
 */
package com.lorrolia.cart.di;

import android.app.Activity;

import com.lorrolia.cart.vm.CartViewModel;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;

import dagger.Provides;

@dagger.Module
public class ViewModelModule {
    @Provides
    CartViewModel provideCartViewModel(Activity activity, ApiService apiService) {
        CartViewModel viewModel = new CartViewModel(apiService);
        // The cast throws ClassCastException unless the Activity implements IView.
        viewModel.attach((IView) activity);
        return viewModel;
    }
}

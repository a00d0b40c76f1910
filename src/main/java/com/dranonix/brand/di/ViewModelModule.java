/*
 * Dagger module that builds a BrandViewModel from the ApiService and binds the current Activity to
 * it as its view before returning it.
 */
package com.dranonix.brand.di;

import android.app.Activity;

import com.dranonix.brand.vm.BrandViewModel;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;

import dagger.Provides;

@dagger.Module
public class ViewModelModule {
    @Provides
    BrandViewModel provideBrandViewModel(Activity activity, ApiService apiService) {
        BrandViewModel viewModel = new BrandViewModel(apiService);
        // The Activity must implement IView, or this cast throws ClassCastException when the view
        // model is requested.
        viewModel.attach((IView) activity);
        return viewModel;
    }
}

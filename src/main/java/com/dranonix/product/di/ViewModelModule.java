/*
 * Builds a ProductViewModel from the ApiService and attaches the injecting Activity to it as its
 * view.
 */
package com.dranonix.product.di;

import android.app.Activity;

import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;
import com.dranonix.product.vm.ProductViewModel;

import dagger.Provides;

@dagger.Module
public class ViewModelModule {
    @Provides
    ProductViewModel provideProductViewModel(Activity activity, ApiService apiService) {
        ProductViewModel productViewModel = new ProductViewModel(apiService);
        // The Activity must implement IView; otherwise this cast throws ClassCastException.
        productViewModel.attach((IView) activity);
        return productViewModel;
    }
}

/*
 * Creates a ProductView2Model on the given ApiService and attaches the Activity as its view before
 * handing it out.
 */
package com.lorrolia.product2.di;

import android.app.Activity;

import com.lorrolia.product2.vm.ProductView2Model;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class ViewModelModule {
    @Provides
    ProductView2Model provideProductView2Model(Activity activity,
                                               ApiService apiService) {
        ProductView2Model productViewModel = new ProductView2Model(apiService);
        // The cast throws ClassCastException unless the Activity implements IView.
        productViewModel.attach((IView) activity);
        return productViewModel;
    }
}

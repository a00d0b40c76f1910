/*
 * Dagger module that creates a CreateOrderViewModel on the ApiService and attaches the host
 * activity to it as its view.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.vm.CreateOrderViewModel;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;

import dagger.Module;
import dagger.Provides;

/**
 * 模块
 */
@Module
public class ActivityCreateOrderModule {
    @Provides
    CreateOrderViewModel provideCreateOrderViewModel(Activity activity, ApiService apiService) {
        CreateOrderViewModel viewModel = new CreateOrderViewModel(apiService);
        // This cast throws ClassCastException if the activity does not implement IView.
        viewModel.attach((IView) activity);
        return viewModel;
    }
}

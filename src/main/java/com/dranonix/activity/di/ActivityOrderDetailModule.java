/*
 * Dagger module that creates an OrderDetailViewModel on the ApiService and attaches the host
 * activity as its view.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.vm.OrderDetailViewModel;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;

import dagger.Module;
import dagger.Provides;

/**
 * 模块
 */
@Module
public class ActivityOrderDetailModule {
    @Provides
    OrderDetailViewModel provideOrderDetailViewModel(Activity activity, ApiService apiService) {
        OrderDetailViewModel viewModel = new OrderDetailViewModel(apiService);
        // The cast throws ClassCastException when the activity does not implement IView.
        viewModel.attach((IView) activity);
        return viewModel;
    }
}

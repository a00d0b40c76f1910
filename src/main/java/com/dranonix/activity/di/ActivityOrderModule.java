/*
 * Dagger module that builds an OrderViewModel on the ApiService with the host activity attached as
 * its view. It also supplies a new OrderAdapter from the method named providesDetailAdapter.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.adapter.OrderAdapter;
import com.dranonix.activity.vm.OrderViewModel;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;

import dagger.Module;
import dagger.Provides;

/**
 * 模块
 */
@Module
public class ActivityOrderModule {
    @Provides
    OrderViewModel provideOrderViewModel(Activity activity, ApiService apiService) {
        OrderViewModel viewModel = new OrderViewModel(apiService);
        // Fails with ClassCastException unless the activity implements IView.
        viewModel.attach((IView) activity);
        return viewModel;
    }

    @Provides
    OrderAdapter providesDetailAdapter() {
        return new OrderAdapter();
    }
}

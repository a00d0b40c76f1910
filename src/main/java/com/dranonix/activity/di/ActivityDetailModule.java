/*
 * Dagger module that builds a DetailViewModel on the ApiService with the host activity attached as
 * its view. It also supplies a new DetailAdapter and a new OperationsAdapter on each request.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.adapter.DetailAdapter;
import com.dranonix.activity.adapter.OperationsAdapter;
import com.dranonix.activity.vm.DetailViewModel;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;

import dagger.Module;
import dagger.Provides;

/**
 * 模块
 */
@Module
public class ActivityDetailModule {
    @Provides
    DetailViewModel provideDetailViewModel(Activity activity, ApiService apiService) {
        DetailViewModel viewModel = new DetailViewModel(apiService);
        // The activity must implement IView; if it does not, this cast throws ClassCastException.
        viewModel.attach((IView) activity);
        return viewModel;
    }

    @Provides
    DetailAdapter providesDetailAdapter() {
        return new DetailAdapter();
    }

    @Provides
    OperationsAdapter providesOperationsAdapter() {
        return new OperationsAdapter();
    }
}

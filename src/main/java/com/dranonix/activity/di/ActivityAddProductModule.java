/*
 * Dagger module that builds an AddProductViewModel on the ApiService and attaches the host
 * activity as its view before returning it.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.vm.AddProductViewModel;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;

import dagger.Module;
import dagger.Provides;

/**
 * 模块
 */
@Module
public class ActivityAddProductModule {
    @Provides
    AddProductViewModel provideAddProductViewModel(Activity activity, ApiService apiService) {
        AddProductViewModel viewModel = new AddProductViewModel(apiService);
        // Throws ClassCastException unless the supplied activity implements IView.
        viewModel.attach((IView) activity);
        return viewModel;
    }
}

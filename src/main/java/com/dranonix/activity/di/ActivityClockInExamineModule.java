/*
 * Dagger module that creates a ClockInExamineViewModel on the ApiService and attaches the host
 * activity as its view.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.vm.ClockInExamineViewModel;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;

import dagger.Module;
import dagger.Provides;

/**
 * 模块
 */
@Module
public class ActivityClockInExamineModule {
    @Provides
    ClockInExamineViewModel provideClockInExamineViewModel(Activity activity, ApiService apiService) {
        ClockInExamineViewModel viewModel = new ClockInExamineViewModel(apiService);
        // Casting requires the activity to implement IView; otherwise ClassCastException is thrown
        // here.
        viewModel.attach((IView) activity);
        return viewModel;
    }
}

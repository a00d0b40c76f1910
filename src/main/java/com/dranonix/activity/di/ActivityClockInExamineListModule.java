/*
 * Dagger module that builds a ClockInExamineListViewModel on the ApiService with the host activity
 * attached as its view, and supplies a new ClockInExamineListAdapter on each request.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.adapter.ClockInExamineListAdapter;
import com.dranonix.activity.vm.ClockInExamineListViewModel;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;

import dagger.Module;
import dagger.Provides;

/**
 * 模块
 */
@Module
public class ActivityClockInExamineListModule {
    @Provides
    ClockInExamineListViewModel provideClockInExamineListViewModel(Activity activity, ApiService apiService) {
        ClockInExamineListViewModel viewModel = new ClockInExamineListViewModel(apiService);
        // The activity has to implement IView, otherwise this cast throws ClassCastException.
        viewModel.attach((IView) activity);
        return viewModel;
    }

    @Provides
    ClockInExamineListAdapter providesDetailAdapter() {
        return new ClockInExamineListAdapter();
    }
}

/*
 * Supplies an EventViewModel built with the ApiService and attached to the injected activity,
 * which must implement IView or the cast throws.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.vm.EventViewModel;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;

import dagger.Provides;

@dagger.Module
public class EventModule {
    @Provides
    EventViewModel provideEventViewModel(Activity activity, ApiService apiService) {
        EventViewModel viewModel = new EventViewModel(apiService);
        viewModel.attach((IView) activity);
        return viewModel;
    }

}

/*
 * Dagger module that creates a ParSituViewModel from the ApiService and attaches the current
 * Activity to it as its view.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.vm.ParSituViewModel;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;

import dagger.Provides;

@dagger.Module
public class ParSituModule {
    @Provides
    ParSituViewModel provideParSituModule(Activity activity, ApiService apiService){
        ParSituViewModel pkViewModel = new ParSituViewModel(apiService);
        // The Activity must implement IView, or this cast throws ClassCastException.
        pkViewModel.attach((IView) activity);
        return pkViewModel;
    }
}

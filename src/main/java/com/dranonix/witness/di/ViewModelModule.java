/*
 * Builds the two view models from an ApiService and attaches each one to the current Activity as
 * its IView before returning it. The Activity must implement IView, otherwise the cast throws
 * ClassCastException when the model is requested.
 */
package com.dranonix.witness.di;

import android.app.Activity;

import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;
import com.dranonix.witness.vm.WitnessPostViewModel;
import com.dranonix.witness.vm.WitnessViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ViewModelModule {

    @Provides
    WitnessViewModel provideWitnessViewModel(Activity activity, ApiService apiService) {
        WitnessViewModel model = new WitnessViewModel(apiService);
        // attach runs before the return, so callers receive the model only after it has been
        // attached to the Activity.
        model.attach((IView) activity);
        return model;
    }


    @Provides
    WitnessPostViewModel provideWitnessPostViewModel(Activity activity, ApiService apiService) {
        WitnessPostViewModel model = new WitnessPostViewModel(apiService);
        model.attach((IView) activity);
        return model;
    }
}

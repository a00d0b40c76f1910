/*
 * A Dagger module that builds a CaseViewModel around the given ApiService and attaches it to the
 * current Activity.
 */
package com.dranonix.casus.di;

import android.app.Activity;

import com.dranonix.casus.vm.CaseViewModel;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;

import dagger.Provides;

@dagger.Module
public class ViewModelModule {


    @Provides
    CaseViewModel provideCaseViewModel(Activity activity, ApiService apiService){
        CaseViewModel caseViewModel = new CaseViewModel(apiService);
        // The Activity must implement IView, otherwise this cast throws ClassCastException while
        // the view model is being provided.
        caseViewModel.attach((IView) activity);
        return caseViewModel;
    }

}

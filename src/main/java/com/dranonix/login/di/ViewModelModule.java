/*
 * Supplies a LoginViewModel built with the ApiService and attached to the current Activity. The
 * Activity must implement IView, or the cast throws.
 */
package com.dranonix.login.di;

import android.app.Activity;

import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;
import com.dranonix.login.vm.LoginViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ViewModelModule {
    @Provides
    LoginViewModel provideLoginViewModel(Activity activity,ApiService apiService) {
        LoginViewModel  viewModel = new LoginViewModel(apiService);
        viewModel.attach((IView) activity);

        return viewModel;
    }
}

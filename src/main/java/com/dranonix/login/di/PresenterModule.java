/*
 * Supplies a LoginPresenter that is already attached to the current Activity as its view, so it is
 * ready for login calls.
 */
package com.dranonix.login.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.login.contract.LoginContract;
import com.dranonix.login.presenter.LoginPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule {

    @Provides
    LoginPresenter provideLoginPresenter(Activity activity, ApiService apiService){
        // The cast throws ClassCastException if the Activity does not implement
        // LoginContract.View.
        LoginContract.View view = (LoginContract.View) activity;
        LoginPresenter presenter = new LoginPresenter(apiService);
        presenter.attach(view);
        return presenter;
    }

}

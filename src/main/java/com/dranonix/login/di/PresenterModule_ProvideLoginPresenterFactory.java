/*
 * Wraps PresenterModule's provider method as a Factory. Each get() reads the Activity and
 * ApiService from their providers, passes them to the module and rejects a null result. Nothing is
 * cached, so every get() yields a new, newly attached presenter.
 */
package com.dranonix.login.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.login.presenter.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final PresenterModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public PresenterModule_ProvideLoginPresenterFactory(PresenterModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginPresenter get() {
    // Both dependencies are fetched on every call and never stored, so the factory keeps only the
    // providers.
    return provideLoginPresenter(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static PresenterModule_ProvideLoginPresenterFactory create(PresenterModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new PresenterModule_ProvideLoginPresenterFactory(module, activityProvider, apiServiceProvider);
  }

  public static LoginPresenter provideLoginPresenter(PresenterModule instance, Activity activity,
      ApiService apiService) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideLoginPresenter(activity, apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

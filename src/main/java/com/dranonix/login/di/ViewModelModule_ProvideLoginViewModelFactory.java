/*
 * Adapts ViewModelModule's provider method to a Factory. get() fetches the Activity and
 * ApiService, calls the module and rejects null. Nothing is cached, so each call builds and
 * attaches a separate LoginViewModel.
 */
package com.dranonix.login.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.login.vm.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideLoginViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginViewModel get() {
    // Both providers are queried on each call rather than once in the constructor.
    return provideLoginViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideLoginViewModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideLoginViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static LoginViewModel provideLoginViewModel(ViewModelModule instance, Activity activity,
      ApiService apiService) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(activity, apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * A Dagger factory that builds CaseViewModel instances from an Activity provider and an ApiService
 * provider. Both providers are stored at construction and queried only when get runs. The static
 * helper calls the module's provider method and turns a null result into NullPointerException.
 */
package com.dranonix.casus.di;

import android.app.Activity;

import com.dranonix.casus.vm.CaseViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideCaseViewModelFactory implements Factory<CaseViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideCaseViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CaseViewModel get() {
    // Both providers are asked again on each call, so every get attaches a new view model to
    // whatever Activity the provider supplies at that moment.
    return provideCaseViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideCaseViewModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideCaseViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  /**
   * Usable without a factory instance when the Activity and ApiService are already at hand.
   */
  public static CaseViewModel provideCaseViewModel(ViewModelModule instance, Activity activity,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideCaseViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

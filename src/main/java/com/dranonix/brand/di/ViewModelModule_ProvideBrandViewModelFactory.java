/*
 * Dagger factory for BrandViewModel that holds the module and providers for Activity and
 * ApiService. get() resolves both dependencies and hands them to the static method, which calls
 * ViewModelModule.provideBrandViewModel and throws if it returns null. The module builds a new
 * view model on each call, so every get() yields a separate instance attached to the Activity
 * resolved at that time.
 */
package com.dranonix.brand.di;

import android.app.Activity;

import com.dranonix.brand.vm.BrandViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideBrandViewModelFactory implements Factory<BrandViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideBrandViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BrandViewModel get() {
    // Both providers are queried on each call, in order Activity then ApiService, so nothing is
    // cached between requests.
    return provideBrandViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideBrandViewModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideBrandViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static BrandViewModel provideBrandViewModel(ViewModelModule instance, Activity activity,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideBrandViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Lets the injection graph create KujialePlanViewModel instances by delegating to the module.
 * get() asks the Activity provider and the unqualified ApiService provider for current values,
 * passes them through the static helper to provideKujialePlanViewModel, and the helper checks the
 * result is non-null before returning it.
 */
package com.dranonix.mine.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.mine.vm.KujialePlanViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideKujialePlanViewModelFactory implements Factory<KujialePlanViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideKujialePlanViewModelFactory(
      ViewModelModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Both providers are read anew per call, so the view model is rebuilt and reattached each time.
   */
  @Override
  public KujialePlanViewModel get() {
    return provideKujialePlanViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  /**
   * Static counterpart to the constructor with the same three inputs.
   */
  public static ViewModelModule_ProvideKujialePlanViewModelFactory create(
      ViewModelModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideKujialePlanViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static KujialePlanViewModel provideKujialePlanViewModel(
      ViewModelModule instance, Activity activity, ApiService apiServiceMine) {
    return Preconditions.checkNotNull(
        instance.provideKujialePlanViewModel(activity, apiServiceMine), "Cannot return null from a non-@Nullable @Provides method");
  }
}

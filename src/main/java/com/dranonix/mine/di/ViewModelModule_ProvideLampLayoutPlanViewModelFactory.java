/*
 * Provides LampLayoutPlanViewModel to the injection graph by wrapping the module's provide method
 * in a Factory. The module and both providers are held from construction; get() fetches the
 * current Activity and unqualified ApiService, delegates through the static helper, and the helper
 * guarantees the returned view model is not null.
 */
package com.dranonix.mine.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.mine.vm.LampLayoutPlanViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideLampLayoutPlanViewModelFactory implements Factory<LampLayoutPlanViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideLampLayoutPlanViewModelFactory(
      ViewModelModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call resolves the providers again and so builds and attaches a separate view model.
   */
  @Override
  public LampLayoutPlanViewModel get() {
    return provideLampLayoutPlanViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  /**
   * Static alternative to the constructor, storing the same three arguments.
   */
  public static ViewModelModule_ProvideLampLayoutPlanViewModelFactory create(
      ViewModelModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideLampLayoutPlanViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static LampLayoutPlanViewModel provideLampLayoutPlanViewModel(
      ViewModelModule instance, Activity activity, ApiService apiServiceMine) {
    return Preconditions.checkNotNull(
        instance.provideLampLayoutPlanViewModel(activity, apiServiceMine), "Cannot return null from a non-@Nullable @Provides method");
  }
}

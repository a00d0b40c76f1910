/*
 * Builds ContentViewModel instances for the dependency graph. On each get call it pulls an
 * Activity and an ApiService from their providers and passes them to
 * AbilityModule.provideContentViewModel.
 */
package com.dranonix.ability.di;

import android.app.Activity;

import com.dranonix.ability.vm.ContentViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbilityModule_ProvideContentViewModelFactory implements Factory<ContentViewModel> {
  private final AbilityModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public AbilityModule_ProvideContentViewModelFactory(AbilityModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Reads both providers anew on every call, so nothing is cached here.
   */
  @Override
  public ContentViewModel get() {
    return provideContentViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static AbilityModule_ProvideContentViewModelFactory create(AbilityModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new AbilityModule_ProvideContentViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  /**
   * Lets callers skip the factory object. If the module method returns null, this throws a
   * NullPointerException with the given message instead of returning null.
   */
  public static ContentViewModel provideContentViewModel(AbilityModule instance,
      Activity activity, ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideContentViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

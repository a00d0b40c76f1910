/*
 * Wraps AbilityModule.provideProcessHonorViewModel as a Factory. The constructor only stores the
 * module and two providers. Work happens in get, which resolves the Activity and ApiService and
 * hands them to the static helper that checks for a null result.
 */
package com.dranonix.ability.di;

import android.app.Activity;

import com.dranonix.ability.vm.ProcessHonorViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbilityModule_ProvideProcessHonorViewModelFactory implements Factory<ProcessHonorViewModel> {
  private final AbilityModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public AbilityModule_ProvideProcessHonorViewModelFactory(AbilityModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The Activity and ApiService are fetched from their providers on each call, in that order,
   * before the module method runs.
   */
  @Override
  public ProcessHonorViewModel get() {
    return provideProcessHonorViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static AbilityModule_ProvideProcessHonorViewModelFactory create(AbilityModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new AbilityModule_ProvideProcessHonorViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  /**
   * Forwards to the module and converts a null return into a NullPointerException with the given
   * message.
   */
  public static ProcessHonorViewModel provideProcessHonorViewModel(AbilityModule instance,
      Activity activity, ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideProcessHonorViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

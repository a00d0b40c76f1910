/*
 * Makes AbilityModule.provideScoreViewModel available as a Factory of ScoreViewModel. On each get
 * it resolves an Activity and an ApiService from the stored providers and routes them through the
 * static helper, which rejects a null result.
 */
package com.dranonix.ability.di;

import android.app.Activity;

import com.dranonix.ability.vm.ScoreViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbilityModule_ProvideScoreViewModelFactory implements Factory<ScoreViewModel> {
  private final AbilityModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public AbilityModule_ProvideScoreViewModelFactory(AbilityModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Both providers are queried on every call, and the module builds a new view model each time.
   */
  @Override
  public ScoreViewModel get() {
    return provideScoreViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static AbilityModule_ProvideScoreViewModelFactory create(AbilityModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new AbilityModule_ProvideScoreViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  /**
   * A module method that returns null makes this throw a NullPointerException with the given
   * message.
   */
  public static ScoreViewModel provideScoreViewModel(AbilityModule instance, Activity activity,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideScoreViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

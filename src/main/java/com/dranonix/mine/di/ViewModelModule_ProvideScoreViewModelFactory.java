/*
 * Builds a ScoreViewModel on request from the dependency graph. get() asks both providers for an
 * Activity and an ApiService, then hands them to the module's provideScoreViewModel through the
 * static helper, which rejects a null result. create() and the constructor only store the module
 * and providers, so nothing is resolved until get() runs.
 */
package com.dranonix.mine.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.mine.vm.ScoreViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideScoreViewModelFactory implements Factory<ScoreViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideScoreViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ScoreViewModel get() {
    // Each call asks both providers again and calls the module again; no result is cached here.
    return provideScoreViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideScoreViewModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideScoreViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static ScoreViewModel provideScoreViewModel(ViewModelModule instance, Activity activity,
      ApiService apiService) {
    // A null from the module fails here with a NullPointerException carrying this message, so it
    // never reaches the caller.
    return Preconditions.checkNotNull(instance.provideScoreViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for DetailViewModel that holds ActivityDetailModule and providers for Activity
 * and ApiService. get() resolves both providers and delegates through the static helper to the
 * module. No value is kept, so each call returns a freshly built and attached view model.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.vm.DetailViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityDetailModule_ProvideDetailViewModelFactory implements Factory<DetailViewModel> {
  private final ActivityDetailModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ActivityDetailModule_ProvideDetailViewModelFactory(ActivityDetailModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DetailViewModel get() {
    // Both dependencies are fetched per call, never at construction time.
    return provideDetailViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ActivityDetailModule_ProvideDetailViewModelFactory create(ActivityDetailModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ActivityDetailModule_ProvideDetailViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static DetailViewModel provideDetailViewModel(ActivityDetailModule instance, Activity activity, ApiService apiService) {
    // A null result from the module triggers a NullPointerException with this message. This static
    // entry point needs no factory instance.
    return Preconditions.checkNotNull(instance.provideDetailViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

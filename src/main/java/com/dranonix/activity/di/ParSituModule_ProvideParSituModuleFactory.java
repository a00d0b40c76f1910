/*
 * Dagger factory that supplies a ParSituViewModel by pulling an Activity and an ApiService from
 * their providers and passing them to ParSituModule.provideParSituModule. No instance is kept:
 * each get() reads both providers and calls the module again, so each call yields whatever the
 * module builds, which there is a new view model. A null from the module becomes a
 * NullPointerException. The static create and proxy methods serve generated components.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.vm.ParSituViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParSituModule_ProvideParSituModuleFactory implements Factory<ParSituViewModel> {
  private final ParSituModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ParSituModule_ProvideParSituModuleFactory(
      ParSituModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ParSituViewModel get() {
    // The providers are read in argument order, Activity first, and the module then casts that
    // Activity to IView.
    return Preconditions.checkNotNull(
        module.provideParSituModule(activityProvider.get(), apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParSituModule_ProvideParSituModuleFactory create(
      ParSituModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ParSituModule_ProvideParSituModuleFactory(module, activityProvider, apiServiceProvider);
  }

  /** Proxies {@link ParSituModule#provideParSituModule(Activity, ApiService)}. */
  public static ParSituViewModel provideParSituModule(
      ParSituModule instance, Activity activity, ApiService apiService) {
    return Preconditions.checkNotNull(
        instance.provideParSituModule(activity, apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

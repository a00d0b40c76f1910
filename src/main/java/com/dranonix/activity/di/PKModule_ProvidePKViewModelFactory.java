/*
 * Dagger factory that builds a PKViewModel by reading an Activity and an ApiService from their
 * providers and passing both to PKModule.providePKViewModel. Each get() call asks both providers
 * and the module again, and Preconditions.checkNotNull turns a null result into a
 * NullPointerException. The static create and proxy methods let generated components build the
 * factory, or call the module directly when they already hold the arguments.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.vm.PKViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PKModule_ProvidePKViewModelFactory implements Factory<PKViewModel> {
  private final PKModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public PKModule_ProvidePKViewModelFactory(
      PKModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PKViewModel get() {
    // The Activity is fetched before the ApiService because Java evaluates arguments left to
    // right, and the message names the non-null contract of the @Provides method.
    return Preconditions.checkNotNull(
        module.providePKViewModel(activityProvider.get(), apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PKModule_ProvidePKViewModelFactory create(
      PKModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    return new PKModule_ProvidePKViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  /** Proxies {@link PKModule#providePKViewModel(Activity, ApiService)}. */
  public static PKViewModel providePKViewModel(
      PKModule instance, Activity activity, ApiService apiService) {
    return Preconditions.checkNotNull(
        instance.providePKViewModel(activity, apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds ConversionDetailViewModel as a Factory by pulling an Activity and an ApiService from
 * their providers and passing them to the module's provider method. get() asks both providers on
 * every call and returns a new view model each time. Because the module method stores the
 * activity, each call also updates the context that the module's adapter providers use for
 * headers. The static helper turns a null result into a NullPointerException carrying the shown
 * message.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.vm.ConversionDetailViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversionDetailModule_ProvideConversionDetailViewModelFactory implements Factory<ConversionDetailViewModel> {
  private final ConversionDetailModule module;

  /**
   * Providers are stored rather than their values, so the activity and service are resolved on
   * each get(), not when the factory is built.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ConversionDetailModule_ProvideConversionDetailViewModelFactory(ConversionDetailModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ConversionDetailViewModel get() {
    return provideConversionDetailViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ConversionDetailModule_ProvideConversionDetailViewModelFactory create(ConversionDetailModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ConversionDetailModule_ProvideConversionDetailViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  /**
   * Static so the graph can call it with a module and resolved arguments without creating a
   * factory instance.
   */
  public static ConversionDetailViewModel provideConversionDetailViewModel(ConversionDetailModule instance, Activity activity, ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideConversionDetailViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

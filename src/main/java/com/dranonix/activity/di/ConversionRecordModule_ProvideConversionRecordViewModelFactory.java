/*
 * Builds ConversionRecordViewModel as a Factory by resolving an Activity and an ApiService from
 * their providers and passing them to ConversionRecordModule.provideConversionRecordViewModel.
 * get() resolves both providers anew on every call, so each call yields a fresh view model
 * attached to the activity current at that time. The static helper turns a null result into a
 * NullPointerException with the shown message. No other provider of the module depends on this one
 * being called first.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.vm.ConversionRecordViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversionRecordModule_ProvideConversionRecordViewModelFactory implements Factory<ConversionRecordViewModel> {
  private final ConversionRecordModule module;

  /**
   * Providers are kept instead of values so resolution happens at each get(), not at construction.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ConversionRecordModule_ProvideConversionRecordViewModelFactory(ConversionRecordModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ConversionRecordViewModel get() {
    return provideConversionRecordViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ConversionRecordModule_ProvideConversionRecordViewModelFactory create(ConversionRecordModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ConversionRecordModule_ProvideConversionRecordViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  /**
   * Static so the graph can call it with a module and resolved arguments without a factory
   * instance.
   */
  public static ConversionRecordViewModel provideConversionRecordViewModel(ConversionRecordModule instance, Activity activity, ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideConversionRecordViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

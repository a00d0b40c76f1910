/*
 * Creates SingleQuotationViewModel instances for the dependency graph. get() resolves an Activity
 * and an ApiService from the stored providers and passes them to the module's
 * provideSingleQuotationViewModel. The static helper wraps that call in a null check, and create()
 * is the static way to build the factory.
 */
package com.dranonix.mine.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.mine.vm.SingleQuotationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideSingleQuotationViewModelFactory implements Factory<SingleQuotationViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideSingleQuotationViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SingleQuotationViewModel get() {
    // No caching: every get() re-queries the providers and calls the module anew.
    return provideSingleQuotationViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideSingleQuotationViewModelFactory create(
      ViewModelModule module, Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideSingleQuotationViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static SingleQuotationViewModel provideSingleQuotationViewModel(ViewModelModule instance,
      Activity activity, ApiService apiService) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSingleQuotationViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

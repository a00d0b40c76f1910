/*
 * Supplies a SingleQuotationAllViewModel to the dependency graph by resolving an Activity and an
 * ApiService from their providers and passing them to the module's
 * provideSingleQuotationAllViewModel. The static create() builds the factory, and the static
 * provide method can also be called directly with ready instances. Nothing is looked up before
 * get() is called.
 */
package com.dranonix.mine.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.mine.vm.SingleQuotationAllViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideSingleQuotationAllViewModelFactory implements Factory<SingleQuotationAllViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideSingleQuotationAllViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SingleQuotationAllViewModel get() {
    // Providers are asked on every call and the module is called every time; this class keeps no
    // instance between calls.
    return provideSingleQuotationAllViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideSingleQuotationAllViewModelFactory create(
      ViewModelModule module, Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideSingleQuotationAllViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static SingleQuotationAllViewModel provideSingleQuotationAllViewModel(
      ViewModelModule instance, Activity activity, ApiService apiService) {
    // A null return from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSingleQuotationAllViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for AddProductViewModel: get() draws an Activity and an ApiService from the two
 * providers and hands them to ActivityAddProductModule through the static helper. Nothing is
 * cached here, so every get() call runs the module method again and yields a new view model.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.vm.AddProductViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityAddProductModule_ProvideAddProductViewModelFactory implements Factory<AddProductViewModel> {
  private final ActivityAddProductModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ActivityAddProductModule_ProvideAddProductViewModelFactory(ActivityAddProductModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddProductViewModel get() {
    // Both providers are queried on each call, so the view model is built on whatever instances
    // they return at that moment.
    return provideAddProductViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ActivityAddProductModule_ProvideAddProductViewModelFactory create(ActivityAddProductModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ActivityAddProductModule_ProvideAddProductViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static AddProductViewModel provideAddProductViewModel(ActivityAddProductModule instance, Activity activity, ApiService apiService) {
    // A null from the module method becomes a NullPointerException with this message. Because this
    // helper is static, it also works without a factory instance.
    return Preconditions.checkNotNull(instance.provideAddProductViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

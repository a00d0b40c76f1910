/*
 * Dagger factory for OrderViewModel: get() resolves the Activity and ApiService providers and
 * passes both through the static helper to ActivityOrderModule. Because no result is kept, each
 * call produces a new view model attached to the activity.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.vm.OrderViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityOrderModule_ProvideOrderViewModelFactory implements Factory<OrderViewModel> {
  private final ActivityOrderModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ActivityOrderModule_ProvideOrderViewModelFactory(ActivityOrderModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OrderViewModel get() {
    // Dependencies are fetched at call time; the constructor only holds the providers.
    return provideOrderViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ActivityOrderModule_ProvideOrderViewModelFactory create(ActivityOrderModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ActivityOrderModule_ProvideOrderViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static OrderViewModel provideOrderViewModel(ActivityOrderModule instance, Activity activity, ApiService apiService) {
    // Null results from the module are rejected with a NullPointerException bearing this message.
    return Preconditions.checkNotNull(instance.provideOrderViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

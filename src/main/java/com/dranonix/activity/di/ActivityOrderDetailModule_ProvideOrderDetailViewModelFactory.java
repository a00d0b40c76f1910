/*
 * Dagger factory for OrderDetailViewModel that stores ActivityOrderDetailModule and providers for
 * Activity and ApiService. get() pulls current values from both providers and passes them through
 * the static helper to the module, which returns a newly built, attached view model. A null result
 * is rejected, and nothing is cached between calls.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.vm.OrderDetailViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityOrderDetailModule_ProvideOrderDetailViewModelFactory implements Factory<OrderDetailViewModel> {
  private final ActivityOrderDetailModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ActivityOrderDetailModule_ProvideOrderDetailViewModelFactory(ActivityOrderDetailModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // Provider lookups happen here on each call, so a different activity or service from the
    // providers is picked up automatically.
    return provideOrderDetailViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ActivityOrderDetailModule_ProvideOrderDetailViewModelFactory create(ActivityOrderDetailModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ActivityOrderDetailModule_ProvideOrderDetailViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static OrderDetailViewModel provideOrderDetailViewModel(ActivityOrderDetailModule instance, Activity activity, ApiService apiService) {
    // Wraps the module call so that a null view model becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideOrderDetailViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

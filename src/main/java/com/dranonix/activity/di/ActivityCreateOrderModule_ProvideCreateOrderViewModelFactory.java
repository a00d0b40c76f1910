/*
 * Dagger factory for CreateOrderViewModel, built from ActivityCreateOrderModule and providers for
 * the Activity and the ApiService. get() asks both providers for values at call time and sends
 * them through the static helper, which delegates to the module and refuses a null result. Every
 * call builds a new view model because nothing is held between calls.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.vm.CreateOrderViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityCreateOrderModule_ProvideCreateOrderViewModelFactory implements Factory<CreateOrderViewModel> {
  private final ActivityCreateOrderModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ActivityCreateOrderModule_ProvideCreateOrderViewModelFactory(ActivityCreateOrderModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CreateOrderViewModel get() {
    // The constructor only stored providers. The actual activity and service are fetched here,
    // once per call.
    return provideCreateOrderViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ActivityCreateOrderModule_ProvideCreateOrderViewModelFactory create(ActivityCreateOrderModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ActivityCreateOrderModule_ProvideCreateOrderViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static CreateOrderViewModel provideCreateOrderViewModel(ActivityCreateOrderModule instance, Activity activity, ApiService apiService) {
    // Returns the module's view model unchanged unless it is null, which raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCreateOrderViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

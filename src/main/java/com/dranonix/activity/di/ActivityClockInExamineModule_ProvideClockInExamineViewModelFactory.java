/*
 * Dagger factory that produces ClockInExamineViewModel values from ActivityClockInExamineModule.
 * It stores the module and providers for Activity and ApiService. get() resolves both providers
 * and passes the results through the static helper, which calls the module and rejects a null
 * result. With no caching, each call gives a newly built view model.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.vm.ClockInExamineViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityClockInExamineModule_ProvideClockInExamineViewModelFactory implements Factory<ClockInExamineViewModel> {
  private final ActivityClockInExamineModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ActivityClockInExamineModule_ProvideClockInExamineViewModelFactory(ActivityClockInExamineModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ClockInExamineViewModel get() {
    // Each call resolves both providers anew, and whatever they return is what the new view model
    // is built on and attached to.
    return provideClockInExamineViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ActivityClockInExamineModule_ProvideClockInExamineViewModelFactory create(ActivityClockInExamineModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ActivityClockInExamineModule_ProvideClockInExamineViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static ClockInExamineViewModel provideClockInExamineViewModel(ActivityClockInExamineModule instance, Activity activity, ApiService apiService) {
    // A null from the module method is turned into a NullPointerException carrying this message,
    // so callers never receive null.
    return Preconditions.checkNotNull(instance.provideClockInExamineViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for ClockInExamineListViewModel that keeps the module plus providers for the
 * Activity and the ApiService. Each get() call fetches both dependencies afresh and routes them
 * through the static helper into ActivityClockInExamineListModule. The module builds and attaches
 * a new view model, so repeated calls never share an instance.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.vm.ClockInExamineListViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityClockInExamineListModule_ProvideClockInExamineListViewModelFactory implements Factory<ClockInExamineListViewModel> {
  private final ActivityClockInExamineListModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ActivityClockInExamineListModule_ProvideClockInExamineListViewModelFactory(ActivityClockInExamineListModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ClockInExamineListViewModel get() {
    // Dependencies are resolved here at call time, not when the factory is built, so the
    // constructor only stores the providers.
    return provideClockInExamineListViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ActivityClockInExamineListModule_ProvideClockInExamineListViewModelFactory create(ActivityClockInExamineListModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ActivityClockInExamineListModule_ProvideClockInExamineListViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static ClockInExamineListViewModel provideClockInExamineListViewModel(ActivityClockInExamineListModule instance, Activity activity, ApiService apiService) {
    // Guards against a null view model. The module method's result passes through unless it is
    // null, in which case a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideClockInExamineListViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds EventViewModel as a Factory by resolving an Activity and an ApiService from their
 * providers on every get() and passing them to EventModule.provideEventViewModel. Each call
 * therefore returns a new view model attached to the current activity. The static helper rejects a
 * null result with a NullPointerException carrying the shown message.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.vm.EventViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideEventViewModelFactory implements Factory<EventViewModel> {
  private final EventModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public EventModule_ProvideEventViewModelFactory(EventModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EventViewModel get() {
    return provideEventViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static EventModule_ProvideEventViewModelFactory create(EventModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new EventModule_ProvideEventViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  /**
   * Static so the graph can call it with a module and resolved arguments without a factory
   * instance.
   */
  public static EventViewModel provideEventViewModel(EventModule instance, Activity activity, ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideEventViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

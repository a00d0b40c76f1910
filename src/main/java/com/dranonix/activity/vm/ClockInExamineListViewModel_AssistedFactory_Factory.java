/*
 * Dagger factory for ClockInExamineListViewModel_AssistedFactory. get, create and newInstance all
 * pass the Provider through unresolved, so no ApiService is obtained until the assisted factory
 * creates a view model.
 */
package com.dranonix.activity.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockInExamineListViewModel_AssistedFactory_Factory implements Factory<ClockInExamineListViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public ClockInExamineListViewModel_AssistedFactory_Factory(
      Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ClockInExamineListViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory wrapping the same provider.
    return newInstance(apiServiceProvider);
  }

  public static ClockInExamineListViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new ClockInExamineListViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static ClockInExamineListViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiService) {
    return new ClockInExamineListViewModel_AssistedFactory(apiService);
  }
}

/*
 * Supplies the dependency graph with the assisted factory for the clock-in examine ViewModel. It
 * keeps a Provider of ApiService and passes that Provider on rather than a resolved service, so
 * the service is fetched only when the factory later builds a ViewModel.
 */
package com.dranonix.activity.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockInExamineViewModel_AssistedFactory_Factory implements Factory<ClockInExamineViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public ClockInExamineViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ClockInExamineViewModel_AssistedFactory get() {
    // Each call builds a fresh assisted factory, and none is cached here.
    return newInstance(apiServiceProvider);
  }

  public static ClockInExamineViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new ClockInExamineViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static ClockInExamineViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiService) {
    return new ClockInExamineViewModel_AssistedFactory(apiService);
  }
}

/*
 * Dagger factory for ExamViewModel_AssistedFactory. Both get and newInstance build a new assisted
 * factory around the same ApiService Provider. The static create wraps that Provider in this
 * factory so the graph can call get later.
 */
package com.dranonix.ability.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamViewModel_AssistedFactory_Factory implements Factory<ExamViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public ExamViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ExamViewModel_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  public static ExamViewModel_AssistedFactory_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ExamViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static ExamViewModel_AssistedFactory newInstance(Provider<ApiService> apiService) {
    return new ExamViewModel_AssistedFactory(apiService);
  }
}

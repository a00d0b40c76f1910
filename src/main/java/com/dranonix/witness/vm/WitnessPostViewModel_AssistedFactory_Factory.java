/*
 * Dagger factory that builds WitnessPostViewModel_AssistedFactory objects. It passes on the
 * provider itself rather than a resolved ApiService, so the service is only requested when the
 * assisted factory's create runs.
 */
package com.dranonix.witness.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WitnessPostViewModel_AssistedFactory_Factory implements Factory<WitnessPostViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public WitnessPostViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WitnessPostViewModel_AssistedFactory get() {
    // Each get call builds a new assisted factory, and nothing is cached here.
    return newInstance(apiServiceProvider);
  }

  public static WitnessPostViewModel_AssistedFactory_Factory create(Provider<ApiService> apiServiceProvider) {
    return new WitnessPostViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static WitnessPostViewModel_AssistedFactory newInstance(Provider<ApiService> apiService) {
    return new WitnessPostViewModel_AssistedFactory(apiService);
  }
}

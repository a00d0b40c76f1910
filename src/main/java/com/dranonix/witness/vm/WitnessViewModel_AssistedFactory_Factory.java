/*
 * Dagger factory that builds WitnessViewModel_AssistedFactory objects. It passes on the provider
 * itself rather than a resolved ApiService, so the service is only requested when the assisted
 * factory's create runs.
 */
package com.dranonix.witness.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WitnessViewModel_AssistedFactory_Factory implements Factory<WitnessViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public WitnessViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WitnessViewModel_AssistedFactory get() {
    // Each get call builds a new assisted factory, and nothing is cached here.
    return newInstance(apiServiceProvider);
  }

  public static WitnessViewModel_AssistedFactory_Factory create(Provider<ApiService> apiServiceProvider) {
    return new WitnessViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static WitnessViewModel_AssistedFactory newInstance(Provider<ApiService> apiService) {
    return new WitnessViewModel_AssistedFactory(apiService);
  }
}

/*
 * Supplies PKViewModel_AssistedFactory instances to Dagger through its Factory interface, holding
 * the ApiService provider and passing it on unresolved.
 */
package com.dranonix.activity.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PKViewModel_AssistedFactory_Factory implements Factory<PKViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public PKViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PKViewModel_AssistedFactory get() {
    // Each get builds a new assisted factory sharing the one provider given at construction.
    return newInstance(apiServiceProvider);
  }

  public static PKViewModel_AssistedFactory_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PKViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  /**
   * Static shortcut that builds the assisted factory straight from a provider.
   */
  public static PKViewModel_AssistedFactory newInstance(Provider<ApiService> apiService) {
    return new PKViewModel_AssistedFactory(apiService);
  }
}

/*
 * Supplies ParSituViewModel_AssistedFactory instances to Dagger through its Factory interface,
 * holding the ApiService provider and passing it on without resolving it.
 */
package com.dranonix.activity.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParSituViewModel_AssistedFactory_Factory implements Factory<ParSituViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public ParSituViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ParSituViewModel_AssistedFactory get() {
    // Each get builds a new assisted factory, all sharing the one provider given at construction.
    return newInstance(apiServiceProvider);
  }

  public static ParSituViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new ParSituViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  /**
   * Static shortcut that builds the assisted factory straight from a provider.
   */
  public static ParSituViewModel_AssistedFactory newInstance(Provider<ApiService> apiService) {
    return new ParSituViewModel_AssistedFactory(apiService);
  }
}

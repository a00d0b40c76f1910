/*
 * Dagger factory that produces BrandViewModel_AssistedFactory. It holds a Provider<ApiService> and
 * passes that provider itself, not a resolved ApiService, into each new assisted factory.
 */
package com.dranonix.brand.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandViewModel_AssistedFactory_Factory implements Factory<BrandViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public BrandViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BrandViewModel_AssistedFactory get() {
    // Passing the provider defers the ApiService lookup until
    // BrandViewModel_AssistedFactory.create runs.
    return newInstance(apiServiceProvider);
  }

  public static BrandViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new BrandViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  /**
   * Static entry point used by get(); also reachable without a factory instance.
   */
  public static BrandViewModel_AssistedFactory newInstance(Provider<ApiService> apiService) {
    return new BrandViewModel_AssistedFactory(apiService);
  }
}

/*
 * Dagger Factory that builds ProductViewModel_AssistedFactory instances. It passes on the
 * ApiService Provider itself, not a resolved ApiService, so the service is looked up only when the
 * assisted factory later creates a view model.
 */
package com.dranonix.product.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductViewModel_AssistedFactory_Factory implements Factory<ProductViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public ProductViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProductViewModel_AssistedFactory get() {
    // Each get() returns a new assisted factory that shares the same provider.
    return newInstance(apiServiceProvider);
  }

  public static ProductViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new ProductViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static ProductViewModel_AssistedFactory newInstance(Provider<ApiService> apiService) {
    return new ProductViewModel_AssistedFactory(apiService);
  }
}

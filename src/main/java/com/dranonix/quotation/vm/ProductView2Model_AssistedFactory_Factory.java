/*
 * Dagger factory producing ProductView2Model_AssistedFactory instances; get and newInstance pass
 * on the Provider itself rather than an ApiService, so the service is first requested only when a
 * model is created. create wraps a given provider, and each get builds a new assisted factory.
 */
package com.dranonix.quotation.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductView2Model_AssistedFactory_Factory implements Factory<ProductView2Model_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public ProductView2Model_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProductView2Model_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  public static ProductView2Model_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new ProductView2Model_AssistedFactory_Factory(apiServiceProvider);
  }

  public static ProductView2Model_AssistedFactory newInstance(Provider<ApiService> apiService) {
    return new ProductView2Model_AssistedFactory(apiService);
  }
}

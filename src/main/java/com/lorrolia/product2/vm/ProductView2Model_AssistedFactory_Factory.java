/*
 * Dagger factory that builds ProductView2Model_AssistedFactory by passing the ApiService provider
 * on unresolved.
 */
package com.lorrolia.product2.vm;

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

  /**
   * Passes the provider itself, so ApiService is resolved only when the assisted factory's create
   * runs.
   */
  public static ProductView2Model_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new ProductView2Model_AssistedFactory(apiServiceProvider);
  }
}

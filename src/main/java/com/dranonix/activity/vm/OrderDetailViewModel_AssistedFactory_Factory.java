/*
 * Dagger factory for OrderDetailViewModel_AssistedFactory. create wraps an ApiService provider,
 * and each get call builds a new assisted factory that holds that same provider.
 */
package com.dranonix.activity.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailViewModel_AssistedFactory_Factory implements Factory<OrderDetailViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public OrderDetailViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OrderDetailViewModel_AssistedFactory get() {
    // Passes the provider without calling its get, so no ApiService is obtained here. Each call
    // returns a fresh instance.
    return newInstance(apiServiceProvider);
  }

  public static OrderDetailViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new OrderDetailViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static OrderDetailViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new OrderDetailViewModel_AssistedFactory(apiServiceProvider);
  }
}

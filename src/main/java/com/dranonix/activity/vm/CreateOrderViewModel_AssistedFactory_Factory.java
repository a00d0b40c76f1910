/*
 * Dagger factory for CreateOrderViewModel_AssistedFactory. The component obtains it through create
 * with an ApiService provider. Each get call then builds a new assisted factory around that same
 * provider.
 */
package com.dranonix.activity.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOrderViewModel_AssistedFactory_Factory implements Factory<CreateOrderViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public CreateOrderViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CreateOrderViewModel_AssistedFactory get() {
    // Hands on the provider without calling its get, so no ApiService is obtained here. Each call
    // returns a fresh instance.
    return newInstance(apiServiceProvider);
  }

  public static CreateOrderViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new CreateOrderViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static CreateOrderViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new CreateOrderViewModel_AssistedFactory(apiServiceProvider);
  }
}

/*
 * Builds CartViewModel_AssistedFactory instances for the graph and hands over the ApiService
 * provider itself rather than a resolved service. The service is therefore only fetched when the
 * assisted factory later creates a view model.
 */
package com.lorrolia.cart.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartViewModel_AssistedFactory_Factory implements Factory<CartViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public CartViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CartViewModel_AssistedFactory get() {
    // Each get() returns a new assisted factory.
    return newInstance(apiServiceProvider);
  }

  public static CartViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new CartViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static CartViewModel_AssistedFactory newInstance(Provider<ApiService> apiServiceProvider) {
    return new CartViewModel_AssistedFactory(apiServiceProvider);
  }
}

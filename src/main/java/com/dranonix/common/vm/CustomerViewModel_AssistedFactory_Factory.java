/*
 * Dagger factory for CustomerViewModel_AssistedFactory: create wraps an ApiService provider in
 * this class, and both get and the static newInstance build a new assisted factory around that
 * provider on each call.
 */
package com.dranonix.common.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerViewModel_AssistedFactory_Factory implements Factory<CustomerViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public CustomerViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CustomerViewModel_AssistedFactory get() {
    // The provider itself is handed on, not an ApiService, so no ApiService is requested until a
    // view model is actually created.
    return newInstance(apiServiceProvider);
  }

  public static CustomerViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new CustomerViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static CustomerViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new CustomerViewModel_AssistedFactory(apiServiceProvider);
  }
}

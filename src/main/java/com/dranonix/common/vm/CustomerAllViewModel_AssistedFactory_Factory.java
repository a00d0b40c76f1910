/*
 * Dagger factory that supplies CustomerAllViewModel_AssistedFactory. get and the static
 * newInstance each build a new assisted factory around the stored ApiService provider, and the
 * static create wraps a provider into this factory. The provider is handed on unresolved, so no
 * ApiService is obtained until a ViewModel is created.
 */
package com.dranonix.common.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerAllViewModel_AssistedFactory_Factory implements Factory<CustomerAllViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public CustomerAllViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CustomerAllViewModel_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  public static CustomerAllViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new CustomerAllViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static CustomerAllViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new CustomerAllViewModel_AssistedFactory(apiServiceProvider);
  }
}

/*
 * Dagger factory that supplies CustomerInfoNewViewModel_AssistedFactory. get and the static
 * newInstance each build a new assisted factory around the stored ApiService provider, and the
 * static create wraps a provider into this factory. The provider is passed on unresolved, so an
 * ApiService is requested only when a ViewModel is created.
 */
package com.dranonix.common.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerInfoNewViewModel_AssistedFactory_Factory implements Factory<CustomerInfoNewViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public CustomerInfoNewViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CustomerInfoNewViewModel_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  public static CustomerInfoNewViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new CustomerInfoNewViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static CustomerInfoNewViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new CustomerInfoNewViewModel_AssistedFactory(apiServiceProvider);
  }
}

/*
 * Hands Dagger CustomerKuJiaLePlanInfoViewModel_AssistedFactory instances: get builds a new one on
 * every call through newInstance, while create wraps a given provider in this factory.
 */
package com.dranonix.mine.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerKuJiaLePlanInfoViewModel_AssistedFactory_Factory implements Factory<CustomerKuJiaLePlanInfoViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public CustomerKuJiaLePlanInfoViewModel_AssistedFactory_Factory(
      Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CustomerKuJiaLePlanInfoViewModel_AssistedFactory get() {
    // The provider itself, not an ApiService taken from it, is passed on, so the service is only
    // resolved when create is called on the assisted factory.
    return newInstance(apiServiceProvider);
  }

  public static CustomerKuJiaLePlanInfoViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new CustomerKuJiaLePlanInfoViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static CustomerKuJiaLePlanInfoViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new CustomerKuJiaLePlanInfoViewModel_AssistedFactory(apiServiceProvider);
  }
}

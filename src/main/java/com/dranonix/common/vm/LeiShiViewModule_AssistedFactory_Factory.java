/*
 * Dagger Factory for the assisted factory: get builds a new instance on each call, every one
 * wrapping the same ApiService provider held since construction. The static create and newInstance
 * build either object directly from a provider.
 */
package com.dranonix.common.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeiShiViewModule_AssistedFactory_Factory implements Factory<LeiShiViewModule_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public LeiShiViewModule_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LeiShiViewModule_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  public static LeiShiViewModule_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new LeiShiViewModule_AssistedFactory_Factory(apiServiceProvider);
  }

  public static LeiShiViewModule_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new LeiShiViewModule_AssistedFactory(apiServiceProvider);
  }
}

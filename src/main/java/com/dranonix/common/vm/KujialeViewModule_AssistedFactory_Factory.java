/*
 * Dagger Factory for the assisted factory: get builds a new instance on each call, every one
 * wrapping the same ApiService provider held since construction. The static create and newInstance
 * build either object straight from a provider.
 */
package com.dranonix.common.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KujialeViewModule_AssistedFactory_Factory implements Factory<KujialeViewModule_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public KujialeViewModule_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public KujialeViewModule_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  public static KujialeViewModule_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new KujialeViewModule_AssistedFactory_Factory(apiServiceProvider);
  }

  public static KujialeViewModule_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new KujialeViewModule_AssistedFactory(apiServiceProvider);
  }
}

/*
 * Provides KuJiaLeListAllViewModel_AssistedFactory to Dagger by holding the ApiService provider
 * and passing it, unresolved, into every assisted factory it builds. The static create wraps a
 * provider in this factory, while newInstance skips the wrapper.
 */
package com.dranonix.mine.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KuJiaLeListAllViewModel_AssistedFactory_Factory implements Factory<KuJiaLeListAllViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public KuJiaLeListAllViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public KuJiaLeListAllViewModel_AssistedFactory get() {
    // Returns a new assisted factory on each call rather than a cached one.
    return newInstance(apiServiceProvider);
  }

  public static KuJiaLeListAllViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new KuJiaLeListAllViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static KuJiaLeListAllViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new KuJiaLeListAllViewModel_AssistedFactory(apiServiceProvider);
  }
}

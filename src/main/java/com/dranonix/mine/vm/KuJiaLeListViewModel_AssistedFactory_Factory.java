/*
 * Supplies KuJiaLeListViewModel_AssistedFactory to Dagger. Both get and newInstance pass the
 * stored ApiService provider, still unresolved, into a new assisted factory, while create wraps a
 * given provider in this class.
 */
package com.dranonix.mine.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KuJiaLeListViewModel_AssistedFactory_Factory implements Factory<KuJiaLeListViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public KuJiaLeListViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public KuJiaLeListViewModel_AssistedFactory get() {
    // No caching: every get builds another assisted factory around the same provider.
    return newInstance(apiServiceProvider);
  }

  public static KuJiaLeListViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new KuJiaLeListViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static KuJiaLeListViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new KuJiaLeListViewModel_AssistedFactory(apiServiceProvider);
  }
}

/*
 * Lets Dagger obtain KujialePlanViewModel_AssistedFactory. Both get and newInstance wrap the
 * stored ApiService provider, unresolved, in a new assisted factory, and the static create builds
 * this factory around a given provider.
 */
package com.dranonix.mine.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KujialePlanViewModel_AssistedFactory_Factory implements Factory<KujialePlanViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public KujialePlanViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public KujialePlanViewModel_AssistedFactory get() {
    // Each get returns a fresh assisted factory sharing the same provider, so the ApiService is
    // looked up only later, in create.
    return newInstance(apiServiceProvider);
  }

  public static KujialePlanViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new KujialePlanViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static KujialePlanViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new KujialePlanViewModel_AssistedFactory(apiServiceProvider);
  }
}

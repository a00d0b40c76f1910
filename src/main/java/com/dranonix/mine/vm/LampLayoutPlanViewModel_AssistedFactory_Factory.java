/*
 * Dagger factory that supplies LampLayoutPlanViewModel_AssistedFactory objects. It keeps the
 * ApiService provider given to create or to the constructor. On each call, get uses newInstance to
 * build a new assisted factory around that same provider.
 */
package com.dranonix.mine.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LampLayoutPlanViewModel_AssistedFactory_Factory implements Factory<LampLayoutPlanViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public LampLayoutPlanViewModel_AssistedFactory_Factory(
      Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LampLayoutPlanViewModel_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  public static LampLayoutPlanViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new LampLayoutPlanViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  // Builds the assisted factory straight from a provider, without keeping a Factory wrapper around
  // it.
  public static LampLayoutPlanViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new LampLayoutPlanViewModel_AssistedFactory(apiServiceProvider);
  }
}

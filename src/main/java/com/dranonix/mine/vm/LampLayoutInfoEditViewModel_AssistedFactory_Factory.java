/*
 * Dagger factory that supplies LampLayoutInfoEditViewModel_AssistedFactory objects. It keeps the
 * ApiService provider passed to create or to the constructor. On each call, get uses newInstance
 * to build a new assisted factory around that same provider.
 */
package com.dranonix.mine.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LampLayoutInfoEditViewModel_AssistedFactory_Factory implements Factory<LampLayoutInfoEditViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public LampLayoutInfoEditViewModel_AssistedFactory_Factory(
      Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LampLayoutInfoEditViewModel_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  public static LampLayoutInfoEditViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new LampLayoutInfoEditViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  // Builds the assisted factory straight from a provider, without keeping a Factory wrapper around
  // it.
  public static LampLayoutInfoEditViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new LampLayoutInfoEditViewModel_AssistedFactory(apiServiceProvider);
  }
}

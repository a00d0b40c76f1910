/*
 * Dagger factory that produces LampLayoutImportViewModel_AssistedFactory instances from a Provider
 * of ApiService. get delegates to newInstance, and create wraps the provider in a new factory of
 * this type. The provider itself, not an ApiService, is handed on, so the service is fetched only
 * when the view model is created.
 */
package com.dranonix.quotation.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LampLayoutImportViewModel_AssistedFactory_Factory implements Factory<LampLayoutImportViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public LampLayoutImportViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LampLayoutImportViewModel_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  public static LampLayoutImportViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new LampLayoutImportViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static LampLayoutImportViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new LampLayoutImportViewModel_AssistedFactory(apiServiceProvider);
  }
}

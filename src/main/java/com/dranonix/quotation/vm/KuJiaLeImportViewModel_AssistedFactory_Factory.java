/*
 * Dagger factory that produces KuJiaLeImportViewModel_AssistedFactory instances from a Provider of
 * ApiService. get delegates to newInstance, and create wraps the provider in a new factory of this
 * type. The provider itself, not an ApiService, is handed on, so the service is fetched only when
 * the view model is created.
 */
package com.dranonix.quotation.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KuJiaLeImportViewModel_AssistedFactory_Factory implements Factory<KuJiaLeImportViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public KuJiaLeImportViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public KuJiaLeImportViewModel_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  public static KuJiaLeImportViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new KuJiaLeImportViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static KuJiaLeImportViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new KuJiaLeImportViewModel_AssistedFactory(apiServiceProvider);
  }
}

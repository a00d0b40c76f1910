/*
 * Dagger `Factory` that produces `PublicViewModule_AssistedFactory`. Both `get` and the static
 * `newInstance` pass the `ApiService` provider through unresolved, so the service is fetched only
 * when a view model is created.
 */
package com.dranonix.common.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicViewModule_AssistedFactory_Factory implements Factory<PublicViewModule_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public PublicViewModule_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PublicViewModule_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  /**
   * Static entry point that wraps an `ApiService` provider in a new factory instance.
   */
  public static PublicViewModule_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new PublicViewModule_AssistedFactory_Factory(apiServiceProvider);
  }

  public static PublicViewModule_AssistedFactory newInstance(Provider<ApiService> apiService) {
    return new PublicViewModule_AssistedFactory(apiService);
  }
}

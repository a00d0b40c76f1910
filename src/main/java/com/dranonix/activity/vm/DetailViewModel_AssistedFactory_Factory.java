/*
 * Dagger factory for DetailViewModel_AssistedFactory. create wraps an ApiService provider, and
 * each get call builds a new assisted factory that holds that same provider.
 */
package com.dranonix.activity.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailViewModel_AssistedFactory_Factory implements Factory<DetailViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public DetailViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DetailViewModel_AssistedFactory get() {
    // Passes the provider without calling its get, so no ApiService is obtained here. Each call
    // yields a new instance.
    return newInstance(apiServiceProvider);
  }

  public static DetailViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new DetailViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static DetailViewModel_AssistedFactory newInstance(Provider<ApiService> apiServiceProvider) {
    return new DetailViewModel_AssistedFactory(apiServiceProvider);
  }
}

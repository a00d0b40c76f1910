/*
 * Dagger factory that produces UserViewModel_AssistedFactory. It stores the two ApiService
 * providers and, each time get is called, builds a new assisted factory around those same
 * providers rather than around resolved services. create and newInstance are static entry points
 * for wiring code, and get delegates to newInstance, so every instance it returns is fresh.
 */
package com.dranonix.mine.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_AssistedFactory_Factory implements Factory<UserViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiService> apiServiceWxProvider;

  public UserViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiServiceWxProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceWxProvider = apiServiceWxProvider;
  }

  @Override
  public UserViewModel_AssistedFactory get() {
    return newInstance(apiServiceProvider, apiServiceWxProvider);
  }

  public static UserViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<ApiService> apiServiceWxProvider) {
    return new UserViewModel_AssistedFactory_Factory(apiServiceProvider, apiServiceWxProvider);
  }

  public static UserViewModel_AssistedFactory newInstance(Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiServiceWxProvider) {
    return new UserViewModel_AssistedFactory(apiServiceProvider, apiServiceWxProvider);
  }
}

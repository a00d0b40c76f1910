/*
 * Dagger factory that produces AddProductViewModel_AssistedFactory. Both get and create pass the
 * Provider itself rather than a resolved ApiService, so the service is fetched only when the
 * assisted factory's create runs.
 */
package com.dranonix.activity.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProductViewModel_AssistedFactory_Factory implements Factory<AddProductViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public AddProductViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddProductViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory around the same provider.
    return newInstance(apiServiceProvider);
  }

  public static AddProductViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new AddProductViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static AddProductViewModel_AssistedFactory newInstance(Provider<ApiService> apiService) {
    return new AddProductViewModel_AssistedFactory(apiService);
  }
}

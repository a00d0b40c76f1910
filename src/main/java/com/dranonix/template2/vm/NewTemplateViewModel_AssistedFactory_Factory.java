/*
 * Supplies NewTemplateViewModel_AssistedFactory objects to Dagger. create wraps an ApiService
 * provider once, and each get call builds a new assisted factory around that same provider through
 * newInstance.
 */
package com.dranonix.template2.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTemplateViewModel_AssistedFactory_Factory implements Factory<NewTemplateViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public NewTemplateViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NewTemplateViewModel_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  public static NewTemplateViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new NewTemplateViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  /**
   * Builds the assisted factory directly from a provider without a Factory wrapper; the provider
   * is stored here, not queried.
   */
  public static NewTemplateViewModel_AssistedFactory newInstance(Provider<ApiService> apiService) {
    return new NewTemplateViewModel_AssistedFactory(apiService);
  }
}

/*
 * Supplies SingleQuotationViewModel_AssistedFactory instances to Dagger. get delegates to
 * newInstance, which wraps the stored ApiService provider in a new assisted factory, and the
 * static create builds this factory from a provider. The provider is passed on unresolved, so
 * ApiService is fetched only when a view model is created.
 */
package com.dranonix.mine.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingleQuotationViewModel_AssistedFactory_Factory implements Factory<SingleQuotationViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public SingleQuotationViewModel_AssistedFactory_Factory(
      Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SingleQuotationViewModel_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  public static SingleQuotationViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new SingleQuotationViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static SingleQuotationViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiService) {
    return new SingleQuotationViewModel_AssistedFactory(apiService);
  }
}

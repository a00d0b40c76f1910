/*
 * Dagger factory that yields CustomerQuickQuotationViewModel_AssistedFactory objects from an
 * ApiService provider, through the instance method get or the static create and newInstance
 * helpers.
 */
package com.dranonix.mine.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerQuickQuotationViewModel_AssistedFactory_Factory implements Factory<CustomerQuickQuotationViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public CustomerQuickQuotationViewModel_AssistedFactory_Factory(
      Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Each call returns a new assisted factory and hands over the provider rather than a resolved
  // service, so the ApiService is only fetched when a ViewModel is built.
  @Override
  public CustomerQuickQuotationViewModel_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  public static CustomerQuickQuotationViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new CustomerQuickQuotationViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static CustomerQuickQuotationViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiService) {
    return new CustomerQuickQuotationViewModel_AssistedFactory(apiService);
  }
}

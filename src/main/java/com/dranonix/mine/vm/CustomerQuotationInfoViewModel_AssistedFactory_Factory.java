/*
 * Dagger factory that yields CustomerQuotationInfoViewModel_AssistedFactory objects from an
 * ApiService provider, via the instance method get or the static create and newInstance helpers.
 */
package com.dranonix.mine.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerQuotationInfoViewModel_AssistedFactory_Factory implements Factory<CustomerQuotationInfoViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public CustomerQuotationInfoViewModel_AssistedFactory_Factory(
      Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // A new assisted factory per call, given the provider itself rather than a service, which defers
  // fetching the ApiService until a ViewModel is created.
  @Override
  public CustomerQuotationInfoViewModel_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  public static CustomerQuotationInfoViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new CustomerQuotationInfoViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static CustomerQuotationInfoViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiService) {
    return new CustomerQuotationInfoViewModel_AssistedFactory(apiService);
  }
}

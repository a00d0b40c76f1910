/*
 * Dagger Factory that produces QuotationInfoViewModel_AssistedFactory from a Provider of
 * ApiService. It does this either through get() on an instance made by the static create, or
 * directly through the static newInstance. Both paths end in the same constructor call.
 */
package com.dranonix.quotation.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotationInfoViewModel_AssistedFactory_Factory implements Factory<QuotationInfoViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public QuotationInfoViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuotationInfoViewModel_AssistedFactory get() {
    // Each get() builds a new assisted factory, and all of them share the one stored provider.
    return newInstance(apiServiceProvider);
  }

  public static QuotationInfoViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new QuotationInfoViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static QuotationInfoViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new QuotationInfoViewModel_AssistedFactory(apiServiceProvider);
  }
}

/*
 * Dagger Factory for QuotationViewModel_AssistedFactory, built around one Provider of ApiService.
 * Instances come from get() on an object made by the static create, or straight from the static
 * newInstance. Both paths call the same constructor.
 */
package com.dranonix.quotation.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotationViewModel_AssistedFactory_Factory implements Factory<QuotationViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public QuotationViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuotationViewModel_AssistedFactory get() {
    // A fresh assisted factory is returned per get(), and each one wraps the same stored provider.
    return newInstance(apiServiceProvider);
  }

  public static QuotationViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new QuotationViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static QuotationViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new QuotationViewModel_AssistedFactory(apiServiceProvider);
  }
}

/*
 * Supplies QuickQuotationViewModel_AssistedFactory to Dagger. get wraps the stored provider in a
 * new assisted factory on every call, and the static create and newInstance build the outer
 * factory or the assisted factory directly from a provider.
 */
package com.dranonix.quotation.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 快速报价
 */
public final class QuickQuotationViewModel_AssistedFactory_Factory implements Factory<QuickQuotationViewModel_AssistedFactory> {
  /**
   * Passed unchanged to each assisted factory and never resolved here.
   */
  private final Provider<ApiService> apiServiceProvider;

  public QuickQuotationViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuickQuotationViewModel_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  public static QuickQuotationViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new QuickQuotationViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static QuickQuotationViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new QuickQuotationViewModel_AssistedFactory(apiServiceProvider);
  }
}

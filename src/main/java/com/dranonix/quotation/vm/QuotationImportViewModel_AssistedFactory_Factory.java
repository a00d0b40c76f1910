/*
 * Supplies QuotationImportViewModel_AssistedFactory to Dagger. get wraps the stored provider in a
 * new assisted factory on every call, and the static create and newInstance build the outer
 * factory or the assisted factory directly from a provider.
 */
package com.dranonix.quotation.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 导入方案
 */
public final class QuotationImportViewModel_AssistedFactory_Factory implements Factory<QuotationImportViewModel_AssistedFactory> {
  /**
   * Passed unchanged to each assisted factory and never resolved here.
   */
  private final Provider<ApiService> apiServiceProvider;

  public QuotationImportViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuotationImportViewModel_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  public static QuotationImportViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new QuotationImportViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static QuotationImportViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new QuotationImportViewModel_AssistedFactory(apiServiceProvider);
  }
}

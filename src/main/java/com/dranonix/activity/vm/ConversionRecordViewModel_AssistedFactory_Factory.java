/*
 * Dagger factory that supplies ConversionRecordViewModel_AssistedFactory instances and passes the
 * ApiService provider through without resolving it.
 */
package com.dranonix.activity.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversionRecordViewModel_AssistedFactory_Factory implements Factory<ConversionRecordViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public ConversionRecordViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ConversionRecordViewModel_AssistedFactory get() {
    // Each get builds a new assisted factory around the same provider.
    return newInstance(apiServiceProvider);
  }

  public static ConversionRecordViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new ConversionRecordViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  /**
   * Constructs the assisted factory directly from a provider, without needing an instance of this
   * Factory.
   */
  public static ConversionRecordViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiService) {
    return new ConversionRecordViewModel_AssistedFactory(apiService);
  }
}

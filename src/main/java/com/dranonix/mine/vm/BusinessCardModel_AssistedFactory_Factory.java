/*
 * Supplies BusinessCardModel_AssistedFactory instances to Dagger, with get building a new one
 * through newInstance on every call. The provider is passed on unresolved, so an ApiService is
 * only fetched later, when a view model is created.
 */
package com.dranonix.mine.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessCardModel_AssistedFactory_Factory implements Factory<BusinessCardModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public BusinessCardModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BusinessCardModel_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  public static BusinessCardModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new BusinessCardModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static BusinessCardModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new BusinessCardModel_AssistedFactory(apiServiceProvider);
  }
}

/*
 * Dagger Factory that makes VisitorViewModel_AssistedFactory objects, with get, create and
 * newInstance each building a new object. The ApiService Provider itself is passed along
 * unresolved, so an ApiService is fetched only later, each time the assisted factory creates a
 * ViewModel.
 */
package com.dranonix.mine.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorViewModel_AssistedFactory_Factory implements Factory<VisitorViewModel_AssistedFactory> {
  private final Provider<ApiService> apiService;

  public VisitorViewModel_AssistedFactory_Factory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public VisitorViewModel_AssistedFactory get() {
    return newInstance(apiService);
  }

  public static VisitorViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiService) {
    return new VisitorViewModel_AssistedFactory_Factory(apiService);
  }

  public static VisitorViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiService) {
    return new VisitorViewModel_AssistedFactory(apiService);
  }
}

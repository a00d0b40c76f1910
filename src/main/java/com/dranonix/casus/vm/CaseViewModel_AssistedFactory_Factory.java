/*
 * Dagger factory for CaseViewModel_AssistedFactory. Both get() and newInstance() build a new
 * assisted factory around the ApiService Provider without resolving it. This means ApiService is
 * obtained only later, when a CaseViewModel is actually created.
 */
package com.dranonix.casus.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaseViewModel_AssistedFactory_Factory implements Factory<CaseViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public CaseViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CaseViewModel_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  public static CaseViewModel_AssistedFactory_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CaseViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static CaseViewModel_AssistedFactory newInstance(Provider<ApiService> apiServiceProvider) {
    return new CaseViewModel_AssistedFactory(apiServiceProvider);
  }
}

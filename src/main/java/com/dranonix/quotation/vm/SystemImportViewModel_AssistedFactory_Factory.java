/*
 * Dagger factory that builds SystemImportViewModel_AssistedFactory from a held ApiService
 * provider; get() hands over the provider itself rather than calling get() on it.
 */
package com.dranonix.quotation.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemImportViewModel_AssistedFactory_Factory implements Factory<SystemImportViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public SystemImportViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SystemImportViewModel_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  public static SystemImportViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new SystemImportViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  // Static path for generated code that has a provider but no factory instance; create() wraps the
  // provider, newInstance() skips the wrapper.
  public static SystemImportViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new SystemImportViewModel_AssistedFactory(apiServiceProvider);
  }
}

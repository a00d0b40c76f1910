/*
 * Dagger Factory that yields ReplacePackageViewModel_AssistedFactory from a Provider of
 * ApiService. Callers either call get() on an instance made by the static create, or call the
 * static newInstance directly. Both routes construct the assisted factory the same way.
 */
package com.dranonix.quotation.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplacePackageViewModel_AssistedFactory_Factory implements Factory<ReplacePackageViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public ReplacePackageViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReplacePackageViewModel_AssistedFactory get() {
    // Every get() constructs a new assisted factory around the same stored provider.
    return newInstance(apiServiceProvider);
  }

  public static ReplacePackageViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new ReplacePackageViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static ReplacePackageViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new ReplacePackageViewModel_AssistedFactory(apiServiceProvider);
  }
}

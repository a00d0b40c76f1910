/*
 * Supplies DownloadChecklistModel_AssistedFactory instances to Dagger. It keeps the ApiService
 * provider it was built with and hands that provider, not a resolved ApiService, to each new
 * assisted factory, so the service is looked up only when a view model is created.
 */
package com.dranonix.mine.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadChecklistModel_AssistedFactory_Factory implements Factory<DownloadChecklistModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public DownloadChecklistModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DownloadChecklistModel_AssistedFactory get() {
    // Each call builds a fresh assisted factory; nothing is cached here.
    return newInstance(apiServiceProvider);
  }

  public static DownloadChecklistModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new DownloadChecklistModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static DownloadChecklistModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new DownloadChecklistModel_AssistedFactory(apiServiceProvider);
  }
}

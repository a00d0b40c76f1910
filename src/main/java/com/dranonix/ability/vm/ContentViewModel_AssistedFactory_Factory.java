/*
 * A Dagger Factory that wraps a Provider of ApiService and turns it into
 * ContentViewModel_AssistedFactory instances: create builds this factory from the provider, get
 * delegates to newInstance, and newInstance calls the package-private constructor.
 */
package com.dranonix.ability.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds the Provider itself. Each get() call builds a new assisted factory instead of caching one.
 */
public final class ContentViewModel_AssistedFactory_Factory implements Factory<ContentViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public ContentViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ContentViewModel_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  /**
   * Equivalent to calling the constructor; it neither caches nor checks the provider for null.
   */
  public static ContentViewModel_AssistedFactory_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ContentViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  /**
   * Passes the Provider on unresolved, so ApiService is looked up only when a ViewModel is
   * created.
   */
  public static ContentViewModel_AssistedFactory newInstance(Provider<ApiService> apiService) {
    return new ContentViewModel_AssistedFactory(apiService);
  }
}

/*
 * Gives Dagger a way to obtain ExplainViewModel_AssistedFactory. Both get and the static
 * newInstance wrap the stored ApiService provider in a new assisted factory, and create builds
 * this factory around a given provider.
 */
package com.dranonix.mine.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExplainViewModel_AssistedFactory_Factory implements Factory<ExplainViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public ExplainViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ExplainViewModel_AssistedFactory get() {
    // Returns a new assisted factory per call, all sharing the same provider.
    return newInstance(apiServiceProvider);
  }

  public static ExplainViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new ExplainViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static ExplainViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new ExplainViewModel_AssistedFactory(apiServiceProvider);
  }
}

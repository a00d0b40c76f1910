/*
 * Dagger factory for EventViewModel_AssistedFactory. create wraps an ApiService provider, and each
 * get call builds a new assisted factory that holds that same provider.
 */
package com.dranonix.activity.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventViewModel_AssistedFactory_Factory implements Factory<EventViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public EventViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EventViewModel_AssistedFactory get() {
    // Passes the provider without calling its get, so no ApiService is obtained here. Each call
    // yields a new instance.
    return newInstance(apiServiceProvider);
  }

  public static EventViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new EventViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static EventViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new EventViewModel_AssistedFactory(apiServiceProvider);
  }
}

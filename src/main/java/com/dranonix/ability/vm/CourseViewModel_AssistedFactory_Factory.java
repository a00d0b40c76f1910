/*
 * Dagger factory for CourseViewModel_AssistedFactory: create wraps an ApiService Provider, and
 * each get passes that same Provider to newInstance, which builds a new assisted factory. Because
 * the Provider itself is handed over, ApiService is resolved only when a view model is created.
 */
package com.dranonix.ability.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseViewModel_AssistedFactory_Factory implements Factory<CourseViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public CourseViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CourseViewModel_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  public static CourseViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new CourseViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static CourseViewModel_AssistedFactory newInstance(Provider<ApiService> apiService) {
    return new CourseViewModel_AssistedFactory(apiService);
  }
}

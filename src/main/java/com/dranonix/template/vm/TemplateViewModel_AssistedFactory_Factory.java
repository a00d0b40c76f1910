/*
 * Dagger Factory that builds TemplateViewModel_AssistedFactory. It passes along the ApiService
 * provider itself rather than a resolved service, so the service is fetched only later, when the
 * assisted factory creates a view model.
 */
package com.dranonix.template.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateViewModel_AssistedFactory_Factory implements Factory<TemplateViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public TemplateViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TemplateViewModel_AssistedFactory get() {
    // Each get() returns a new assisted factory, and all of them share the same provider.
    return newInstance(apiServiceProvider);
  }

  public static TemplateViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new TemplateViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static TemplateViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiServiceProvider) {
    return new TemplateViewModel_AssistedFactory(apiServiceProvider);
  }
}

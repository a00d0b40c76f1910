/*
 * Dagger factory that produces CreatePlanBookViewModel_AssistedFactory objects. get and the static
 * newInstance each build a new one around the ApiService provider.
 */
package com.dranonix.quotation.planBook;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePlanBookViewModel_AssistedFactory_Factory implements Factory<CreatePlanBookViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public CreatePlanBookViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CreatePlanBookViewModel_AssistedFactory get() {
    // Hands over the provider itself rather than an ApiService, so the service is obtained only
    // when the assisted factory creates a view model.
    return newInstance(apiServiceProvider);
  }

  public static CreatePlanBookViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new CreatePlanBookViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  public static CreatePlanBookViewModel_AssistedFactory newInstance(
      Provider<ApiService> apiService) {
    return new CreatePlanBookViewModel_AssistedFactory(apiService);
  }
}

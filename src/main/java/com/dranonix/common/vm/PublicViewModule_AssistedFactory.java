/*
 * Creates `PublicViewModule` instances for Hilt's view model factory, taking an `ApiService` from
 * the provider each time `create` runs. The `SavedStateHandle` goes unused because the constructor
 * needs only the service.
 */
package com.dranonix.common.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PublicViewModule_AssistedFactory implements ViewModelAssistedFactory<PublicViewModule> {
  private final Provider<ApiService> apiService;

  @Inject
  PublicViewModule_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public PublicViewModule create(SavedStateHandle handle) {
    return new PublicViewModule(apiService.get());
  }
}

/*
 * Hilt assisted factory that builds CreateOrderViewModel and ignores the SavedStateHandle.
 */
package com.dranonix.activity.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CreateOrderViewModel_AssistedFactory implements ViewModelAssistedFactory<CreateOrderViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  CreateOrderViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public CreateOrderViewModel create(SavedStateHandle handle) {
    // Takes an ApiService from the provider on every create call, so its scope depends on how
    // ApiService is bound.
    return new CreateOrderViewModel(
      apiService.get()
    );
  }
}

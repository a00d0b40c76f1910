/*
 * Builds CustomerKuJiaLePlanInfoViewModel instances for Hilt's view model lookup; each create call
 * takes an ApiService from the provider and ignores the SavedStateHandle, so the view model
 * receives no saved state.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CustomerKuJiaLePlanInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<CustomerKuJiaLePlanInfoViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  CustomerKuJiaLePlanInfoViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public CustomerKuJiaLePlanInfoViewModel create(SavedStateHandle handle) {
    return new CustomerKuJiaLePlanInfoViewModel(apiService.get());
  }
}

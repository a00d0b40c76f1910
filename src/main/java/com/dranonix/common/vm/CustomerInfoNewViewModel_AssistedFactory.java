/*
 * Creates CustomerInfoNewViewModel instances for the androidx.hilt ViewModel factory; create
 * ignores the SavedStateHandle and takes an ApiService from the injected provider for each new
 * ViewModel.
 */
package com.dranonix.common.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CustomerInfoNewViewModel_AssistedFactory implements ViewModelAssistedFactory<CustomerInfoNewViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  CustomerInfoNewViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public CustomerInfoNewViewModel create(SavedStateHandle handle) {
    return new CustomerInfoNewViewModel(apiService.get());
  }
}

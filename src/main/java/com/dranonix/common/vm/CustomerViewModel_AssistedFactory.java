/*
 * Creates CustomerViewModel for Hilt's view-model lookup: each create call asks the provider for
 * an ApiService and passes it to the constructor.
 */
package com.dranonix.common.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerViewModel_AssistedFactory implements ViewModelAssistedFactory<CustomerViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  CustomerViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  // The SavedStateHandle is ignored because CustomerViewModel's constructor takes only an
  // ApiService.
  @Override
  public CustomerViewModel create(SavedStateHandle handle) {
    return new CustomerViewModel(apiService.get());
  }
}

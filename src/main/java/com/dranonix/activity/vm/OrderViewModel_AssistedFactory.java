/*
 * Builds an OrderViewModel on demand through the ViewModelAssistedFactory interface, using an
 * injected provider of ApiService.
 */
package com.dranonix.activity.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class OrderViewModel_AssistedFactory implements ViewModelAssistedFactory<OrderViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  OrderViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public OrderViewModel create(SavedStateHandle handle) {
    // ApiService is taken from the provider at each create call, not when this factory is
    // injected.
    return new OrderViewModel(apiService.get());
  }
}

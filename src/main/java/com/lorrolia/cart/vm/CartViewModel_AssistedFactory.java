/*
 * Creates CartViewModel for the lifecycle ViewModel machinery and fetches ApiService from its
 * provider on each create call. The SavedStateHandle is ignored, and unlike in ViewModelModule, no
 * view is attached here.
 */
package com.lorrolia.cart.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CartViewModel_AssistedFactory implements ViewModelAssistedFactory<CartViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  CartViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public CartViewModel create(SavedStateHandle handle) {
    return new CartViewModel(apiService.get());
  }
}

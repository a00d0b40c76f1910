/*
 * Lets Hilt's ViewModel factory build ProductViewModel. create ignores the SavedStateHandle and
 * builds the model with an ApiService fetched from the provider at that moment.
 */
package com.dranonix.product.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProductViewModel_AssistedFactory implements ViewModelAssistedFactory<ProductViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  ProductViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public ProductViewModel create(SavedStateHandle handle) {
    // No attach call happens on this path, unlike in ViewModelModule.
    return new ProductViewModel(apiService.get());
  }
}

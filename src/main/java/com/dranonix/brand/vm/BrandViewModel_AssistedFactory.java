/*
 * Hilt assisted factory that builds BrandViewModel instances from an ApiService provider whenever
 * the view-model framework asks for one.
 */
package com.dranonix.brand.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BrandViewModel_AssistedFactory implements ViewModelAssistedFactory<BrandViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  BrandViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public BrandViewModel create(SavedStateHandle handle) {
      // ApiService is fetched from the provider at each create call; the SavedStateHandle is not
      // passed to the view model.
      return new BrandViewModel(apiService.get());
  }
}

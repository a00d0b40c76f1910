/*
 * Lets the Hilt view model factory build LampLayoutImportViewModel: on each create call it takes a
 * fresh ApiService from the held Provider and passes it to the constructor, ignoring the
 * SavedStateHandle.
 */
package com.dranonix.quotation.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LampLayoutImportViewModel_AssistedFactory implements ViewModelAssistedFactory<LampLayoutImportViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  LampLayoutImportViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public LampLayoutImportViewModel create(SavedStateHandle handle) {
    return new LampLayoutImportViewModel(apiService.get());
  }
}

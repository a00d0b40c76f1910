/*
 * Creates ConversionDetailViewModel instances for the Hilt ViewModel factory, resolving ApiService
 * from its Provider on each create call.
 */
package com.dranonix.activity.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ConversionDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<ConversionDetailViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  ConversionDetailViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public ConversionDetailViewModel create(SavedStateHandle handle) {
    return new ConversionDetailViewModel(apiService.get());
  }
}

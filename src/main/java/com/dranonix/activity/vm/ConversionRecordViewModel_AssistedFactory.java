/*
 * Hilt assisted factory that builds ConversionRecordViewModel and ignores the SavedStateHandle.
 */
package com.dranonix.activity.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ConversionRecordViewModel_AssistedFactory implements ViewModelAssistedFactory<ConversionRecordViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  ConversionRecordViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public ConversionRecordViewModel create(SavedStateHandle handle) {
    // Takes an ApiService from the provider on every create call, so its scope depends on how
    // ApiService is bound.
    return new ConversionRecordViewModel(apiService.get());
  }
}

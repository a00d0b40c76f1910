/*
 * Builds CaseViewModel instances for Hilt's ViewModel factory. It takes a new ApiService from the
 * injected Provider on each create call and ignores the SavedStateHandle.
 */
package com.dranonix.casus.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CaseViewModel_AssistedFactory implements ViewModelAssistedFactory<CaseViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  CaseViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public CaseViewModel create(SavedStateHandle handle) {
    return new CaseViewModel(apiService.get());
  }
}

/*
 * Builds VisitorViewModel instances for Hilt's ViewModel factory. create asks the ApiService
 * Provider for an instance each time and ignores the SavedStateHandle, because the ViewModel
 * constructor takes only the ApiService.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class VisitorViewModel_AssistedFactory implements ViewModelAssistedFactory<VisitorViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  VisitorViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public VisitorViewModel create(SavedStateHandle handle) {
    return new VisitorViewModel(apiService.get());
  }
}

/*
 * Builds ExplainViewModel instances for the Hilt view model factory, pulling an ApiService from
 * the provider on every create call.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ExplainViewModel_AssistedFactory implements ViewModelAssistedFactory<ExplainViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  ExplainViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ExplainViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used; only the ApiService goes to the constructor.
    return new ExplainViewModel(apiService.get());
  }
}

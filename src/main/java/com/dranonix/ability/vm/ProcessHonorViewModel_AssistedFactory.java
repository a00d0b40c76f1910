/*
 * Creates ProcessHonorViewModel instances, taking an ApiService from the injected Provider on
 * every create call; the SavedStateHandle argument is received but not passed to the ViewModel.
 */
package com.dranonix.ability.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProcessHonorViewModel_AssistedFactory implements ViewModelAssistedFactory<ProcessHonorViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  ProcessHonorViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public ProcessHonorViewModel create(SavedStateHandle handle) {
    return new ProcessHonorViewModel(apiService.get());
  }
}

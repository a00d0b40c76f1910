/*
 * Builds LampLayoutInfoEditViewModel instances for the Hilt view model factory and asks the
 * injected provider for an ApiService on each create call; it does not use the SavedStateHandle
 * argument.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LampLayoutInfoEditViewModel_AssistedFactory implements ViewModelAssistedFactory<LampLayoutInfoEditViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  LampLayoutInfoEditViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public LampLayoutInfoEditViewModel create(SavedStateHandle handle) {
    return new LampLayoutInfoEditViewModel(apiService.get());
  }
}

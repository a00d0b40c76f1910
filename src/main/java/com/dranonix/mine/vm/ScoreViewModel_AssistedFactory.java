/*
 * Builds ScoreViewModel instances for the Hilt view model factory and asks the injected provider
 * for an ApiService on each create call; it does not use the SavedStateHandle.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ScoreViewModel_AssistedFactory implements ViewModelAssistedFactory<ScoreViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  ScoreViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public ScoreViewModel create(SavedStateHandle handle) {
    return new ScoreViewModel(apiService.get());
  }
}

/*
 * Creates KujialePlanViewModel for the Hilt view model factory, taking an ApiService from the
 * provider each time create runs.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class KujialePlanViewModel_AssistedFactory implements ViewModelAssistedFactory<KujialePlanViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  KujialePlanViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @SuppressWarnings("unchecked")
  @Override
  public KujialePlanViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and every call returns a new view model.
    return new KujialePlanViewModel(apiService.get());
  }
}

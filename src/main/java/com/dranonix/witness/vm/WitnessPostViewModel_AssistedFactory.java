/*
 * Creates WitnessPostViewModel instances, asking the injected provider for an ApiService on each
 * create call and ignoring the SavedStateHandle.
 */
package com.dranonix.witness.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WitnessPostViewModel_AssistedFactory implements ViewModelAssistedFactory<WitnessPostViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  WitnessPostViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public WitnessPostViewModel create(SavedStateHandle handle) {
    // The handle is unused because the constructor takes only the ApiService.
    return new WitnessPostViewModel(apiService.get());
  }
}

/*
 * Creates WitnessViewModel instances, asking the injected provider for an ApiService on each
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
public final class WitnessViewModel_AssistedFactory implements ViewModelAssistedFactory<WitnessViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  WitnessViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public WitnessViewModel create(SavedStateHandle handle) {
    // The handle is unused because the constructor takes only the ApiService.
    return new WitnessViewModel(apiService.get());
  }
}

/*
 * Builds a ParSituViewModel on demand through the ViewModelAssistedFactory interface from an
 * injected ApiService provider.
 */
package com.dranonix.activity.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ParSituViewModel_AssistedFactory implements ViewModelAssistedFactory<ParSituViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  ParSituViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public ParSituViewModel create(SavedStateHandle handle) {
    // ApiService is taken from the provider at each create call, not when this factory is
    // injected.
    return new ParSituViewModel(apiService.get());
  }
}

/*
 * Builds a PKViewModel on demand through the ViewModelAssistedFactory interface from an injected
 * ApiService provider.
 */
package com.dranonix.activity.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PKViewModel_AssistedFactory implements ViewModelAssistedFactory<PKViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  PKViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public PKViewModel create(SavedStateHandle handle) {
    // ApiService is taken from the provider at each create call, not at injection.
    return new PKViewModel(apiService.get());
  }
}

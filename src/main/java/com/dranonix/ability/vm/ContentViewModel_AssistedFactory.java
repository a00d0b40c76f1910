/*
 * Builds a ContentViewModel from an injected Provider of ApiService, so the Hilt ViewModel factory
 * can make one per request with a fresh lookup.
 */
package com.dranonix.ability.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates ContentViewModel for the Hilt ViewModel factory. The SavedStateHandle is ignored, so no
 * saved state reaches the ViewModel.
 */
public final class ContentViewModel_AssistedFactory implements ViewModelAssistedFactory<ContentViewModel> {
  private final Provider<ApiService> apiService;

  /**
   * Package-private, so only code in this package can build it.
   */
  @Inject
  ContentViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public ContentViewModel create(SavedStateHandle handle) {
    // The Provider is queried on every create call.
    return new ContentViewModel(apiService.get());
  }
}

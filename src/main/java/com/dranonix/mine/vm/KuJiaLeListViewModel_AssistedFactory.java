/*
 * Builds KuJiaLeListViewModel for the Hilt view model factory, with an ApiService taken from the
 * provider on each create call.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class KuJiaLeListViewModel_AssistedFactory implements ViewModelAssistedFactory<KuJiaLeListViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  KuJiaLeListViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @SuppressWarnings("unchecked")
  @Override
  public KuJiaLeListViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is unused, and each call yields a new view model.
    return new KuJiaLeListViewModel(apiService.get());
  }
}

/*
 * Creates KuJiaLeListAllViewModel instances for Hilt, resolving an ApiService from the provider
 * each time create runs.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class KuJiaLeListAllViewModel_AssistedFactory implements ViewModelAssistedFactory<KuJiaLeListAllViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  KuJiaLeListAllViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @SuppressWarnings("unchecked")
  @Override
  public KuJiaLeListAllViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle argument is ignored, and each call returns a fresh view model.
    return new KuJiaLeListAllViewModel(apiService.get());
  }
}

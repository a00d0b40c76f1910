/*
 * Hilt assisted factory for DetailViewModel. Each create call takes an ApiService from the
 * provider and builds a new view model with it; the SavedStateHandle argument is not used.
 */
package com.dranonix.activity.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DetailViewModel_AssistedFactory implements ViewModelAssistedFactory<DetailViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  DetailViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public DetailViewModel create(SavedStateHandle handle) {
    return new DetailViewModel(apiService.get());
  }
}

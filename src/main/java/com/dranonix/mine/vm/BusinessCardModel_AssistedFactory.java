/*
 * Builds BusinessCardModel instances for Hilt's view model lookup, taking an ApiService from the
 * provider on each create call; the SavedStateHandle argument is not passed on to the model.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BusinessCardModel_AssistedFactory implements ViewModelAssistedFactory<BusinessCardModel> {
  private final Provider<ApiService> apiService;

  @Inject
  BusinessCardModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public BusinessCardModel create(SavedStateHandle handle) {
    return new BusinessCardModel(apiService.get());
  }
}

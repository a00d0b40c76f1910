/*
 * Creates SingleQuotationInfoViewModel, taking an ApiService from the injected Provider each time
 * create runs. The SavedStateHandle passed in is ignored because the view model's constructor
 * takes only the service.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SingleQuotationInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<SingleQuotationInfoViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  SingleQuotationInfoViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public SingleQuotationInfoViewModel create(SavedStateHandle handle) {
    return new SingleQuotationInfoViewModel(apiService.get());
  }
}

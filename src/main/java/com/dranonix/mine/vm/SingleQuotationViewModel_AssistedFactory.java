/*
 * Creates SingleQuotationViewModel with an ApiService taken from the injected Provider on each
 * create call. The SavedStateHandle argument is ignored because the constructor needs only the
 * service.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SingleQuotationViewModel_AssistedFactory implements ViewModelAssistedFactory<SingleQuotationViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  SingleQuotationViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public SingleQuotationViewModel create(SavedStateHandle handle) {
    return new SingleQuotationViewModel(apiService.get());
  }
}

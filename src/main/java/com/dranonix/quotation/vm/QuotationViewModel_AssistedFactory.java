/*
 * Creates QuotationViewModel instances for Hilt's ViewModel factory, holding a Provider of
 * ApiService rather than the service itself.
 */
package com.dranonix.quotation.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class QuotationViewModel_AssistedFactory implements ViewModelAssistedFactory<QuotationViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  QuotationViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public QuotationViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on; each create calls apiService.get() to build the new
    // ViewModel.
    return new QuotationViewModel(apiService.get());
  }
}

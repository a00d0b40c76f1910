/*
 * Creates QuotationInfoViewModel instances for Hilt's ViewModel factory, holding a Provider of
 * ApiService instead of an ApiService.
 */
package com.dranonix.quotation.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class QuotationInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<QuotationInfoViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  QuotationInfoViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public QuotationInfoViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored; apiService.get() runs on each create, so the service is
    // resolved when the ViewModel is built.
    return new QuotationInfoViewModel(apiService.get());
  }
}

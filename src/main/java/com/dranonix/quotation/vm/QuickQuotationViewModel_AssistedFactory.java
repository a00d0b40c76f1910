/*
 * Builds QuickQuotationViewModel for Hilt's view-model factory. create ignores the
 * SavedStateHandle and gives each new view model whatever ApiService its provider returns at that
 * moment.
 */
package com.dranonix.quotation.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * 快速报价
 */
public final class QuickQuotationViewModel_AssistedFactory implements ViewModelAssistedFactory<QuickQuotationViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  QuickQuotationViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public QuickQuotationViewModel create(SavedStateHandle handle) {
    return new QuickQuotationViewModel(
        apiService.get());
  }
}

/*
 * Builds QuotationImportViewModel for Hilt's view-model factory. create ignores the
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
 * 导入方案
 */
public final class QuotationImportViewModel_AssistedFactory implements ViewModelAssistedFactory<QuotationImportViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  QuotationImportViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public QuotationImportViewModel create(SavedStateHandle handle) {
    return new QuotationImportViewModel(
        apiService.get());
  }
}

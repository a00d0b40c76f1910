/*
 * Creates CustomerQuickQuotationViewModel instances for Hilt's ViewModel factory map, taking an
 * ApiService from the stored provider on each create call.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CustomerQuickQuotationViewModel_AssistedFactory
    implements ViewModelAssistedFactory<CustomerQuickQuotationViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  CustomerQuickQuotationViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  /**
   * The SavedStateHandle is accepted to meet the interface but ignored, because the ViewModel's
   * constructor takes only the service.
   */
  @Override
  public CustomerQuickQuotationViewModel create(SavedStateHandle handle) {
    CustomerQuickQuotationViewModel_AssistedFactory instance = this;
    return new CustomerQuickQuotationViewModel(instance.apiService.get());
  }
}

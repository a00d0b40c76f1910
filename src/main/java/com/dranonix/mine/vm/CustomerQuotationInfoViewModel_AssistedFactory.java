/*
 * Creates CustomerQuotationInfoViewModel instances for Hilt's ViewModel factory map, taking an
 * ApiService from the stored provider on each create call.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CustomerQuotationInfoViewModel_AssistedFactory
    implements ViewModelAssistedFactory<CustomerQuotationInfoViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  CustomerQuotationInfoViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  /**
   * The SavedStateHandle is part of the interface but unused, since the ViewModel's constructor
   * needs only the service.
   */
  @Override
  public CustomerQuotationInfoViewModel create(SavedStateHandle handle) {
    CustomerQuotationInfoViewModel_AssistedFactory instance = this;
    return new CustomerQuotationInfoViewModel(instance.apiService.get());
  }
}

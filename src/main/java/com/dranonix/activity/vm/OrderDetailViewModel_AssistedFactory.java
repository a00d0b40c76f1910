package com.dranonix.activity.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Hilt assisted factory for OrderDetailViewModel. Each create call takes an ApiService from the
 * provider and builds a new view model with it; the SavedStateHandle argument is not used.
 */
public final class OrderDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<OrderDetailViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  OrderDetailViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public OrderDetailViewModel create(SavedStateHandle handle) {
    return new OrderDetailViewModel(apiService.get());
  }
}

/*
 * Hilt assisted factory that builds ProductView2Model from an ApiService provider.
 */
package com.lorrolia.product2.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProductView2Model_AssistedFactory
    implements ViewModelAssistedFactory<ProductView2Model> {
  private final Provider<ApiService> apiService;

  @Inject
  ProductView2Model_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public ProductView2Model create(SavedStateHandle handle) {
    return new ProductView2Model(apiService.get());
  }
}

/*
 * Creates ReplacePackageViewModel instances for Hilt's ViewModel factory from a Provider of
 * ApiService held by this factory.
 */
package com.dranonix.quotation.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReplacePackageViewModel_AssistedFactory implements ViewModelAssistedFactory<ReplacePackageViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  ReplacePackageViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public ReplacePackageViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle goes unused; apiService.get() is called on each create, so the service
    // is obtained when the ViewModel is built.
    return new ReplacePackageViewModel(apiService.get());
  }
}

/*
 * Builds the view model for the ViewModel factory: create ignores the SavedStateHandle and calls
 * apiService.get() on every call, passing whatever ApiService instance the provider supplies.
 */
package com.dranonix.common.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class KujialeViewModule_AssistedFactory implements ViewModelAssistedFactory<KujialeViewModule> {
  private final Provider<ApiService> apiService;

  @Inject
  KujialeViewModule_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public KujialeViewModule create(SavedStateHandle handle) {
    return new KujialeViewModule(apiService.get());
  }
}

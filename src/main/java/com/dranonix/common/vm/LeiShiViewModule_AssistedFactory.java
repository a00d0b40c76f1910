/*
 * Builds the view model for the ViewModel factory: create ignores the SavedStateHandle and calls
 * apiService.get() on every call, handing the supplied ApiService to the constructor.
 */
package com.dranonix.common.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LeiShiViewModule_AssistedFactory implements ViewModelAssistedFactory<LeiShiViewModule> {
  private final Provider<ApiService> apiService;

  @Inject
  LeiShiViewModule_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public LeiShiViewModule create(SavedStateHandle handle) {
    return new LeiShiViewModule(apiService.get());
  }
}

/*
 * Creates TemplateViewModel instances for Hilt's ViewModel factory. It holds an ApiService
 * provider and, on each create, builds a new view model from a fresh provider value. The
 * SavedStateHandle is ignored, and unlike ViewModelModule no view is attached.
 */
package com.dranonix.template.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TemplateViewModel_AssistedFactory implements ViewModelAssistedFactory<TemplateViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  TemplateViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public TemplateViewModel create(SavedStateHandle handle) {
    return new TemplateViewModel(apiService.get());
  }
}

/*
 * Builds NewTemplateViewModel instances for the Hilt ViewModel factory, pulling an ApiService from
 * the injected Provider on each create call.
 */
package com.dranonix.template2.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NewTemplateViewModel_AssistedFactory implements ViewModelAssistedFactory<NewTemplateViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  NewTemplateViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public NewTemplateViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on; the view model only needs the ApiService, fetched
    // from the provider every time.
    return new NewTemplateViewModel(apiService.get());
  }
}

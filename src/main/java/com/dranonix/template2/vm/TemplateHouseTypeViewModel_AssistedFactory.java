/*
 * Creates TemplateHouseTypeViewModel for the Hilt ViewModel factory, drawing an ApiService from
 * the injected Provider on every create call.
 */
package com.dranonix.template2.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TemplateHouseTypeViewModel_AssistedFactory implements ViewModelAssistedFactory<TemplateHouseTypeViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  TemplateHouseTypeViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public TemplateHouseTypeViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used; each new view model gets the ApiService the provider
    // returns at that moment.
    return new TemplateHouseTypeViewModel(apiService.get());
  }
}

/*
 * Creates CreatePlanBookViewModel instances for Hilt's view model lookup, passing in the
 * ApiService taken from its provider.
 */
package com.dranonix.quotation.planBook;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CreatePlanBookViewModel_AssistedFactory implements ViewModelAssistedFactory<CreatePlanBookViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  CreatePlanBookViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public CreatePlanBookViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on. Every call builds a new view model around whatever
    // apiService.get() returns at that moment.
    return new CreatePlanBookViewModel(apiService.get());
  }
}

/*
 * Builds SampleRoomViewModel instances for the Hilt ViewModel factory, taking an ApiService from
 * the injected Provider each time create runs.
 */
package com.dranonix.template2.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SampleRoomViewModel_AssistedFactory implements ViewModelAssistedFactory<SampleRoomViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  SampleRoomViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public SampleRoomViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is dropped; only the ApiService is handed to the view model.
    return new SampleRoomViewModel(apiService.get());
  }
}

/*
 * Creates LoginViewModel instances for the ViewModel factory map, taking an ApiService from its
 * provider on each create.
 */
package com.dranonix.login.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory<LoginViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  LoginViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public LoginViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and no view is attached here, unlike in ViewModelModule.
    return new LoginViewModel(apiService.get());
  }
}

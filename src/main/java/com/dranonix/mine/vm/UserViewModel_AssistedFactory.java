/*
 * Builds UserViewModel instances for the ViewModel map. It holds providers for the two ApiService
 * instances, and on each create call it pulls one from each and passes them to the constructor;
 * the SavedStateHandle is ignored.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UserViewModel_AssistedFactory implements ViewModelAssistedFactory<UserViewModel> {
  private final Provider<ApiService> apiService;

  private final Provider<ApiService> apiServiceWx;

  @Inject
  UserViewModel_AssistedFactory(Provider<ApiService> apiService,
      Provider<ApiService> apiServiceWx) {
    this.apiService = apiService;
    this.apiServiceWx = apiServiceWx;
  }

  @Override
  public UserViewModel create(SavedStateHandle handle) {
    return new UserViewModel(apiService.get(), apiServiceWx.get());
  }
}

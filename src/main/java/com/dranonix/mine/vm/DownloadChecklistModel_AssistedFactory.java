/*
 * Creates DownloadChecklistModel instances for Hilt's ViewModel factory map, fetching an
 * ApiService from the stored provider each time.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DownloadChecklistModel_AssistedFactory
    implements ViewModelAssistedFactory<DownloadChecklistModel> {
  private final Provider<ApiService> apiService;

  @Inject
  DownloadChecklistModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  /**
   * Ignores the SavedStateHandle because the ViewModel is built from the service alone.
   */
  @Override
  public DownloadChecklistModel create(SavedStateHandle handle) {
    DownloadChecklistModel_AssistedFactory instance = this;
    return new DownloadChecklistModel(instance.apiService.get());
  }
}

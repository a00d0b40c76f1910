/*
 * Creates CourseViewModel instances for the Hilt view model factory. It calls the injected
 * ApiService Provider on each create, and the SavedStateHandle argument is not passed on.
 */
package com.dranonix.ability.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CourseViewModel_AssistedFactory implements ViewModelAssistedFactory<CourseViewModel> {
  private final Provider<ApiService> apiService;

  @Inject
  CourseViewModel_AssistedFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public CourseViewModel create(SavedStateHandle handle) {
    return new CourseViewModel(apiService.get());
  }
}

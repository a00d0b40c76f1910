/*
 * Builds CourseTaskViewModel instances for Hilt's view-model map; the ApiService provider is
 * stored at injection and resolved anew on every create call.
 */
package com.dranonix.ability.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CourseTaskViewModel_AssistedFactory implements ViewModelAssistedFactory<CourseTaskViewModel> {
    private final Provider<ApiService> apiService;

    @Inject
    CourseTaskViewModel_AssistedFactory(Provider<ApiService> apiService) {
        this.apiService = apiService;
    }

    /**
     * The SavedStateHandle is ignored; the view model takes only the service.
     */
    @Override
    public CourseTaskViewModel create(SavedStateHandle handle) {
        return new CourseTaskViewModel(apiService.get());
    }
}

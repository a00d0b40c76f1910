/*
 * Builds ClockInExamineListViewModel instances for Hilt's view-model factory map, asking the
 * injected Provider for an ApiService on every create call.
 */
package com.dranonix.activity.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ClockInExamineListViewModel_AssistedFactory implements ViewModelAssistedFactory<ClockInExamineListViewModel> {
    private final Provider<ApiService> apiService;

    @Inject
    ClockInExamineListViewModel_AssistedFactory(Provider<ApiService> apiService) {
        this.apiService = apiService;
    }

    @Override
    public ClockInExamineListViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is ignored; the view model is built from the service alone.
        return new ClockInExamineListViewModel(apiService.get());
    }
}

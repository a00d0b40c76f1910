/*
 * Builds ClockInExamineViewModel instances for Hilt's view-model factory map, asking the injected
 * Provider for an ApiService each time create is called.
 */
package com.dranonix.activity.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ClockInExamineViewModel_AssistedFactory implements ViewModelAssistedFactory<ClockInExamineViewModel> {
    private final Provider<ApiService> apiService;

    @Inject
    ClockInExamineViewModel_AssistedFactory(Provider<ApiService> apiService) {
        this.apiService = apiService;
    }

    @Override
    public ClockInExamineViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not used; only the service reaches the constructor.
        return new ClockInExamineViewModel(apiService.get());
    }
}

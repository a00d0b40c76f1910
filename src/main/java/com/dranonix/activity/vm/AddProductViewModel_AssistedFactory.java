/*
 * Builds AddProductViewModel instances for Hilt's view-model factory map, asking the injected
 * Provider for an ApiService each time create is called.
 */
package com.dranonix.activity.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dranonix.common.net.ApiService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AddProductViewModel_AssistedFactory implements ViewModelAssistedFactory<AddProductViewModel> {
    private final Provider<ApiService> apiService;

    @Inject
    AddProductViewModel_AssistedFactory(Provider<ApiService> apiService) {
        this.apiService = apiService;
    }

    @Override
    public AddProductViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not passed on; the view model's constructor takes only the
        // service.
        return new AddProductViewModel(apiService.get());
    }
}

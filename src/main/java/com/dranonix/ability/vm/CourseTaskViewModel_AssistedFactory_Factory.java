/*
 * Dagger factory that supplies CourseTaskViewModel_AssistedFactory instances: create wraps an
 * ApiService provider, and each get call builds a new assisted factory through newInstance,
 * handing over the provider itself rather than a resolved ApiService.
 */
package com.dranonix.ability.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseTaskViewModel_AssistedFactory_Factory implements Factory<CourseTaskViewModel_AssistedFactory> {
    private final Provider<ApiService> apiServiceProvider;

    public CourseTaskViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public CourseTaskViewModel_AssistedFactory get() {
        return newInstance(apiServiceProvider);
    }

    public static CourseTaskViewModel_AssistedFactory_Factory create(Provider<ApiService> apiServiceProvider) {
        return new CourseTaskViewModel_AssistedFactory_Factory(apiServiceProvider);
    }

    /**
     * Static path for building the assisted factory without a Factory instance.
     */
    public static CourseTaskViewModel_AssistedFactory newInstance(Provider<ApiService> apiService) {
        return new CourseTaskViewModel_AssistedFactory(apiService);
    }
}

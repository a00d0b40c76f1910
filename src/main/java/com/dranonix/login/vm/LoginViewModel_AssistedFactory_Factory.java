/*
 * Builds LoginViewModel_AssistedFactory from a Provider of ApiService. get() passes on the
 * provider itself, not a resolved ApiService, so resolution waits until a ViewModel is created.
 */
package com.dranonix.login.vm;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public LoginViewModel_AssistedFactory_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginViewModel_AssistedFactory get() {
    return newInstance(apiServiceProvider);
  }

  public static LoginViewModel_AssistedFactory_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new LoginViewModel_AssistedFactory_Factory(apiServiceProvider);
  }

  /**
   * Lets callers build the assisted factory directly from a provider they already hold.
   */
  public static LoginViewModel_AssistedFactory newInstance(Provider<ApiService> apiService) {
    return new LoginViewModel_AssistedFactory(apiService);
  }
}
